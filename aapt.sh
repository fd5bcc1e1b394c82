#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that copy-dependencies put in target/aar
# (classes into target/classes, res/ for aapt), then has Debian's aapt make R and target/app.ap_.
set -e
cd "$(dirname "$0")/target"
mkdir -p classes generated-sources/r
res=(-S ../src/main/res) packages=()
for aar in aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes
  [ -d "$dir/res" ] || continue
  # Debian's aapt (Android 10) reads neither <id name=".."/> nor the API 31 attribute android:lStar.
  find "$dir/res" -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"#<item type="id" name="\1"#g;
    s#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g; s#android:lStar#android_lStar#g' {} +
  res+=(-S "$dir/res")
  packages+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${res[@]}" -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F app.ap_
