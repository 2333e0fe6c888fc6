#!/bin/sh
# Unpacks the AARs that Maven copied to target/aar: their classes go to target/classes (where javac and
# the tests see them), and their resources are linked with the app's by aapt2 into R classes and
# target/resources.ap_ (the resource table Robolectric reads).
set -e
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-x $T/res-zip $T/generated-sources/r
mkdir -p $T/classes $T/res-zip $T/generated-sources/r
pkgs=com.anythink.vad
libs=
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-x/$name
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes
  done
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  pkgs=$pkgs:$pkg
  if [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o $T/res-zip/$name.zip
    libs="$libs -R $T/res-zip/$name.zip"
  fi
done
aapt2 compile --dir src/main/res -o $T/res-zip/app.zip
aapt2 link -o $T/resources.ap_ -I $FRAMEWORK --manifest src/main/AndroidManifest.xml \
  --java $T/generated-sources/r --auto-add-overlay --extra-packages "$pkgs" $libs -R $T/res-zip/app.zip -A src/main/assets
