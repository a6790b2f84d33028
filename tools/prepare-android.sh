#!/usr/bin/env bash
# Unzips each AAR copied to target/aars, puts its classes on the class path (target/classes)
# and links the app's resources with every AAR's res through Debian's aapt into R sources and
# target/resources.ap_ (the resource table Robolectric loads).
set -e
target="$1"; base="$2"
mkdir -p "$target/aar-x" "$target/classes" "$target/generated-sources/r"
res_args=(); pkgs="com.evlaza.common:com.evlaza.model"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar); dir="$target/aar-x/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
  fi
  if [ "$name" = arouter-api ]; then
    # built against the old support library: its classes are rewritten to name AndroidX
    java -cp "$target/tools/asm.jar:$target/tools/asm-tree.jar:$target/tools/asm-commons.jar" \
      "$base/tools/Jetify.java" "$dir/classes.jar" "$target/classes"
  else
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qq -o "$jar" -x 'META-INF/*' -d "$target/classes"; fi
    done
  fi
  if [ -d "$dir/res" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    pkgs="$pkgs:$pkg"
  fi
done
# Robolectric's own AAR dependencies (androidx.test) go on the test class path only
mkdir -p "$target/test-classes"
for aar in "$target"/test-aars/*.aar; do
  unzip -qq -o -p "$aar" classes.jar > "$target/test-aar.jar"
  unzip -qq -o "$target/test-aar.jar" -x 'META-INF/*' -d "$target/test-classes"
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$pkgs" -J "$target/generated-sources/r" -F "$target/resources.ap_"
