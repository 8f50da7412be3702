#!/bin/bash
# Build step (generate-sources): jetifies the old support-library AARs, unpacks each AAR's classes into
# target/classes (test AARs into target/test-classes), and generates the R classes of the app and its libraries
# with Debian's aapt against framework-res.apk (API 29).
set -euo pipefail
T=target; mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/aar-jetified
# AARs whose classes still name android.support.*
old='OneSignal|material-dialogs.core|materialedittext|daimajia.slider|swipy'
todo=()
for a in $T/aar/*.aar; do
  n=$(basename "$a")
  if [[ $n =~ $old ]] && [ ! -f "$T/aar-jetified/$n" ]; then todo+=("$a" "$T/aar-jetified/$n"); fi
done
[ ${#todo[@]} -gt 0 ] && java -cp "$T/jetifier/*" build/Jetify.java "${todo[@]}" 2>/dev/null
res=(); pkgs=()
unpack() { # aar, classes dir
  local a=$1 d=$T/aar-unpacked/$(basename "${1%.aar}")
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$a" -d "$d"; }
  [ -f "$d/classes.jar" ] && (cd "$2" && unzip -qqo "$OLDPWD/$d/classes.jar" -x 'META-INF/*' 2>/dev/null || true)
  if [ -d "$d/res" ]; then
    # aapt v1 reads the older resource syntax: <item type="id">, and android: attrs without a format,
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's/<id name=("[^"]*")\s*\/>/<item type="id" name=\1\/>/g; s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' {} +
    # and no ids named before the view that declares them
    find "$d/res" -name '*.xml' -path '*/layout*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res+=(-S "$d/res")
  fi
  local p; p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  return 0
}
for a in $T/aar/*.aar; do
  n=$(basename "$a"); [ -f "$T/aar-jetified/$n" ] && a=$T/aar-jetified/$n
  unpack "$a" $T/classes
done
for a in $T/aar-test/*.aar; do [ -e "$a" ] && unpack "$a" $T/test-classes; done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^com.zalvitro$' | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "$extra:ir.draritra.paymentmodule" -F $T/resources.ap_
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.zalvitro
P
