#!/bin/bash
# The Android build steps Maven lacks, for kotlinc/javac + Robolectric without Gradle or the Android SDK.
# The pom runs it (exec-maven-plugin, phase initialize) from the module folder, after maven-dependency-plugin
# copied the AARs to target/aar (compile/runtime) and target/aar-test (test). $1: extra R packages, colon-separated.
#  1. unpacks each AAR; its classes.jar and libs/*.jar go into target/classes (test AARs: target/test-classes)
#  2. aapt2 compiles each AAR's res/ and src/main/res, links them against Debian's framework-res.apk (API 29)
#     into target/resources.ap_, the apk Robolectric loads (src/test/resources/com/android/tools/test_config.properties)
#  3. R.java for the manifest's package, for every AAR package with an R.txt and for $1, compiled straight into
#     target/classes. A package with a hand-kept R.java must not be in $1 (pin its ids in res/values/public.xml).
#  4. target/java-src, the build's source folder: links to src/main/java and stubs/java, less excluded-sources.txt
set -euo pipefail
T=target FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt2 >/dev/null && command -v unzip >/dev/null && [ -f "$FW" ] ||
  { echo "android-prep.sh: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
mkdir -p $T/classes $T/test-classes $T/res-flat

unpack() {  # $1: folder of .aar files, $2: classes folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}
    rm -rf "$d"; unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ ! -f "$jar" ] || unzip -qo "$jar" -d "$2"
    done
  done
}
unpack $T/aar $T/classes
unpack $T/aar-test $T/test-classes

flats=() pkgs=${1:-}
for d in $T/aar/*/; do
  n=$(basename "$d")
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    aapt2 compile --dir "$d/res" -o $T/res-flat/$n.zip
    flats+=($T/res-flat/$n.zip)
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  fi
done
aapt2 compile --dir src/main/res -o $T/res-flat/app.zip
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
for d in $T/aar/*/assets; do [ -n "$(ls -A "$d")" ] && assets+=(-A "$d"); done  # the AARs' assets too (iconify's fonts)
rm -rf $T/r-src
# libraries as plain inputs, the app's res as an overlay over them
aapt2 link -o $T/resources.ap_ -I "$FW" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${flats[@]}" -R $T/res-flat/app.zip "${assets[@]}" --java $T/r-src --extra-packages "${pkgs#:}"
find $T/r-src -name R.java > $T/r-src.txt
javac -nowarn -encoding UTF-8 -d $T/classes @$T/r-src.txt

# The sources kotlinc and javac compile: src/main/java and stubs/java, less the files that don't compile yet
rm -rf $T/java-src
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' excluded-sources.txt | sort > $T/excluded-sources.txt
for root in src/main/java stubs/java; do
  find $root -type f \( -name '*.kt' -o -name '*.java' \) | sort | comm -23 - $T/excluded-sources.txt |
    while read -r f; do d=$T/java-src/${f#$root/}; mkdir -p "${d%/*}"; ln -s "$PWD/$f" "$d"; done
done
