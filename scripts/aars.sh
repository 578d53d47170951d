#!/usr/bin/env bash
# Maven puts no AAR on a class path: unpacks each AAR that Maven copied (classes.jar, libs/, res/,
# manifest), puts their classes into the build's classes folder, then links src/main/res with the
# AARs' res through Debian's aapt into the R classes of the app's and the AARs' packages and the
# resource APK that Robolectric reads.
# Usage: aars.sh AAR_FILES AAR_DIR CLASSES_DIR R_DIR APK FRAMEWORK_RES
set -euo pipefail
files=$1 aars=$2 classes=$3 rdir=$4 apk=$5 framework=$6
root=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$aars" "$classes" "$rdir"
for f in "$files"/*.aar; do
  d="$aars/$(basename "$f" .aar)"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$f" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
    # aapt knows <item type="id"> but not aapt2's <id> tag.
    find "$d" -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' {} +
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' 2>/dev/null -d "$classes"
    done
    touch "$d"
  fi
done
# The R packages that the code imports, beside the manifest's own.
packages=com.syvetor.basis:com.syvetor.idiom:com.syvetor.syhsdk:com.talratra.guang:com.talratra.guang.base
packages+=:com.talratra.guang.adsource.csjsource:com.talratra.guang.adsource.gdtsource
packages+=:com.talratra.guang.adsource.baidusource:com.talratra.guang.adsource.kuaishousource
args=(-S "$root/src/main/res")
for d in "$aars"/*/; do
  if [ -d "$d/res" ]; then
    args+=(-S "$d/res")
    packages+=":$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  fi
done
assets=()
if [ -d "$root/src/main/assets" ]; then assets=(-A "$root/src/main/assets"); fi
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$rdir" -M "$root/src/main/AndroidManifest.xml" \
  -I "$framework" "${args[@]}" "${assets[@]}" --extra-packages "$packages" -F "$apk"
