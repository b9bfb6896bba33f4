package com.cylevex.app;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}
        public static int clicksub_logo = 2131230808;
        public static int ic_launcher_background = 2131230896;
        public static int ic_launcher_foreground = 2131230897;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;
    }

    public static final class string {
        private string() {}
        public static int app_name = 2131755036;
    }

    public static final class color {
        private color() {}
        public static int netflix_black = 2131099720;
        public static int netflix_red = 2131099721;
    }

    public static final class xml {
        private xml() {}
        public static int file_paths = 2131951616;
        public static int network_security_config = 2131951617;
    }

    public static final class style {
        private style() {}
        public static int Theme_ClickSub = 2131820852;
        public static int Theme_ClickSub_Player = 2131820853;
    }
}
