#!/usr/bin/env bash
# Unpacks the AARs that the dependency plugin copied to AAR_DIR and puts their classes in the class
# output (androidx.test's monitor in the test output), compiles the app's and the AARs' resources with
# aapt2, links them against the framework, writes R.java for the app and every library package, and the
# test_config.properties that points Robolectric at the linked resource apk.
#   usage: aapt2-build.sh AAR_DIR TARGET_DIR
set -euo pipefail
aars=$1 target=$2
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/aapt2 gen=$target/generated-sources/r conf=$target/generated-test-resources/aapt2/com/android/tools
rm -rf "$work" "$gen"
mkdir -p "$work" "$gen" "$conf"

links=() packages=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar) lib=$work/aar/$(basename "$aar" .aar)
  classes=$target/classes
  [[ $name == monitor ]] && classes=$target/test-classes
  mkdir -p "$lib" "$classes"
  unzip -qo "$aar" -d "$lib"
  for jar in "$lib"/classes.jar "$lib"/libs/*.jar; do
    [[ -f $jar ]] && unzip -qo "$jar" -d "$classes"
  done
  if [[ -d $lib/res ]] && [[ -n $(ls -A "$lib/res") ]]; then
    aapt2 compile --dir "$lib/res" -o "$work/$name.zip"
    links+=(-R "$work/$name.zip")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n 1)
  [[ -n $pkg ]] && packages+=("$pkg")
done
aapt2 compile --dir "$base/src/main/res" -o "$work/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$work/app.ap_" -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${links[@]}" -R "$work/app.zip" -A "$base/src/main/assets" \
  --java "$gen" --extra-packages "$extra"

cat > "$conf/test_config.properties" <<PROPS
android_resource_apk=$work/app.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.dumberkit.calculator
PROPS
