#!/usr/bin/env bash
# The resource step of the build (pom.xml runs it before compiling): unpacks the AARs that
# maven-dependency-plugin copied, puts the app's AAR classes with the compiled classes and the
# test-only ones beside the test classes, and runs Debian's aapt on the manifest and the
# resources of the app and its AARs. aapt writes R.java (com.lannotec.promotion and the
# libraries' packages) and the resource apk that Robolectric loads.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-aars"
res=() packages=()
for aar in "$target"/aars/*.aar; do
  dir="${aar%.aar}"
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  unzip -q -o "$dir/classes.jar" -d "$target/classes"
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
for aar in "$target"/test-aars/*.aar; do
  name="$(basename "${aar%.aar}")"
  unzip -q -o -p "$aar" classes.jar > "$target/test-aars/$name.jar"
done
extra="$(IFS=:; echo "${packages[*]}")"
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_"
