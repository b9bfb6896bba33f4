#!/usr/bin/env bash
# Run by the build (pom.xml, initialize). Fetches each library that deps.txt lists on its own, with no
# transitive dependencies, unzips their classes onto the class path (test ones into target/test-classes),
# then packages the app's and the libraries' resources with aapt into target/app.apk and compiles the
# libraries' R classes. The app's own R is src/main/java/com/cylevex/app/R.java.
set -euo pipefail
cd "$(dirname "$0")"
L=target/libs
if [ ! -f $L/done ] || [ deps.txt -nt $L/done ]; then
  rm -rf $L && mkdir -p $L target/classes target/test-classes
  {
    echo '<project><modelVersion>4.0.0</modelVersion><groupId>local</groupId><artifactId>libs</artifactId><version>1</version><dependencies>'
    while read -r coord scope; do
      type=jar; [[ $coord == *@aar ]] && type=aar
      IFS=: read -r g a v <<< "${coord%@aar}"
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>$type</type>" \
        "<scope>${scope:-compile}</scope><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done < deps.txt
    echo '</dependencies></project>'
  } > $L/pom.xml
  mvn -B -q -f $L/pom.xml org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy-dependencies \
    -DoutputDirectory="$PWD/$L" -Dmdep.useSubDirectoryPerScope=true
  for scope in compile test; do
    out=target/classes; [ $scope = test ] && out=target/test-classes
    for f in $L/$scope/*; do
      if [[ $f == *.aar ]]; then
        x=$L/aar/$(basename "$f" .aar)
        mkdir -p "$x" && unzip -q -o "$f" -d "$x"
        f=$x/classes.jar
      fi
      [ -f "$f" ] && unzip -q -o "$f" -d $out
    done
    rm -rf $out/META-INF/versions $out/module-info.class
  done
  # aapt v1 and the API 29 framework do not know newer resource forms.
  rm -rf $L/aar/*/res/*-v[3-9][0-9]*
  find $L/aar/*/res -path '*/values*' -name '*.xml' \
    -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e '/<attr name="android:lStar"\/>/d' {} +
  touch $L/done
fi
res=() pkgs=()
for x in $L/aar/*; do
  if [ -s "$x/R.txt" ]; then
    [ -d "$x/res" ] && res+=(-S "$x/res")
    pkgs+=("$(grep -o ' package="[^"]*"' "$x/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done
rm -rf target/r && mkdir -p target/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" -J target/r -F target/app.apk
rm target/r/com/cylevex/app/R.java
find target/r -name R.java | xargs javac -nowarn -d target/classes
