#!/usr/bin/env bash
# Android resource step of the Maven build (no Android SDK here): unpacks each AAR's classes onto the class path,
# runs Debian's aapt over the app's and the AARs' resources, writes the app's R, an R for each library package
# and Robolectric's test_config.properties.
# Usage: build/resources.sh <basedir> <target dir>
set -euo pipefail
base=$1; target=$2
app_pkg=com.prisanex.rainbow
fw=/usr/share/android-framework-res/framework-res.apk
work=$target/aar-work; gen=$target/generated-sources/r
rm -rf "$work" "$gen"; mkdir -p "$work" "$gen" "$target/classes" "$target/test-classes"

unpack() { # aar, classes dir
  local aar=$1 out=$2 name; name=$(basename "$aar" .aar)
  mkdir -p "$work/$name"; unzip -q -o "$aar" -d "$work/$name"
  for jar in "$work/$name"/classes.jar "$work/$name"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"; done
  rm -rf "$out/META-INF/versions" "$out/META-INF/MANIFEST.MF" "$out/module-info.class"
}
for aar in "$target"/aars/main/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/aars/test/*.aar; do
  [ -f "$target/aars/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

# aapt 10 (API 29) rejects a few forms that newer AAR resources use
res_args=(); pkgs=()
for d in "$work"/*/; do
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#(<attr name="android:[^"]+") format="[^"]+"#\1#g; s#<attr format="[^"]+" (name="android:[^"]+")#<attr \1#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$d/res")
  fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # a library whose jar brings its own R keeps it
    [ -n "$p" ] && ! { [ -f "$d/classes.jar" ] && unzip -l "$d/classes.jar" "${p//.//}/R.class" >/dev/null 2>&1; } && pkgs+=("$p")
  fi
done

# aapt knows no res/navigation: graphs go to res/xml, @navigation/ becomes @xml/
app_res=$target/app-res; rm -rf "$app_res"; cp -r "$base/src/main/res" "$app_res"
if [ -d "$app_res/navigation" ]; then mkdir -p "$app_res/xml"; mv "$app_res"/navigation/* "$app_res/xml/"; rmdir "$app_res/navigation"; fi
{ grep -rl '@navigation/' "$app_res" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'

assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$app_res" "${res_args[@]}" \
  "${assets[@]}" -I "$fw" -J "$gen" -F "$target/resources.ap_"

# the app's R: nested classes open, so that each library R (and the other name the code gives the
# app's own R: bearer.asionreachel.cn.bearer.R) can extend them
r=$gen/${app_pkg//.//}/R.java
sed -i -E 's/public static final class ([a-z_]+) \{/public static class \1 {/' "$r"
classes=$(sed -n -E 's/^ *public static class ([a-z_]+) \{.*/\1/p' "$r")
for p in $(printf '%s\n' "${pkgs[@]}" bearer.asionreachel.cn.bearer | sort -u); do
  [ "$p" = "$app_pkg" ] && continue
  dir=$gen/${p//.//}; mkdir -p "$dir"
  { echo "package $p;"; echo "public final class R {";
    for c in $classes; do echo "  public static class $c extends $app_pkg.R.$c {}"; done; echo "}"; } > "$dir/R.java"
done

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$app_pkg
PROPS
