#!/bin/bash
# Build step run by Maven in generate-sources (argument: jetifier's class path).
# 1. jetifies the AARs still written against the support library, 2. unpacks every AAR's
# classes into target/libclasses, copied to target/classes (test-only AARs: test-classes) and its res/ (patched
# for aapt v1) into target/aar, 3. runs Debian's aapt for R and the resource APK that
# Robolectric loads, 4. writes Robolectric's test_config.properties.
set -eu
jetifier_cp="$1"; [ -z "${SAVE_CP:-}" ] || echo "$1" > "$SAVE_CP"
T=target
mkdir -p $T/aar $T/jetified $T/classes $T/test-classes/com/android/tools $T/robolectric $T/generated-sources/r
main=$(tr ':' '\n' < $T/main.path | grep '\.aar$' || true)
test_only=$(comm -13 <(tr ':' '\n' < $T/main.path | sort) <(tr ':' '\n' < $T/test.path | sort) | grep '\.aar$' || true)

jetify_args=()
for aar in $main; do
  case "$aar" in */io/github/scwang90/*)
    out=$T/jetified/$(basename "$aar")
    [ -f "$out" ] || jetify_args+=("$aar" "$out");;
  esac
done
[ ${#jetify_args[@]} -eq 0 ] || java -cp "$jetifier_cp" build/Jetify.java "${jetify_args[@]}"

res_dirs=()
packages=()
unpack() { # aar, classes dir
  local aar=$1 name dir
  case "$aar" in */io/github/scwang90/*) aar=$T/jetified/$(basename "$aar");; esac
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ ! -f "$dir/classes.jar" ] || unzip -q -o "$dir/classes.jar" -d "$2"
    for lib in "$dir"/libs/*.jar; do [ ! -f "$lib" ] || unzip -q -o "$lib" -d "$2"; done
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -exec perl -pi -e 's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]+")\s+format="[^"]+"/$1/g; s/<attr format="[^"]+"\s+(name="android:)/<attr $1/g; s/="\@id\//="\@+id\//g' {} +
    fi
    touch "$dir/.stamp"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_dirs+=(-S "$dir/res"); fi
  if { [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; } || [ -s "$dir/R.txt" ]; then
    packages+=("$(perl -ne 'print $1 if /package="([^"]+)"/' "$dir/AndroidManifest.xml")")
  fi
}
for aar in $main; do unpack "$aar" $T/libclasses; done
for aar in $test_only; do unpack "$aar" $T/libclasses-test; done
cp -a -u $T/libclasses/. $T/classes/
[ ! -d $T/libclasses-test ] || cp -a -u $T/libclasses-test/. $T/test-classes/

# R of the app and of every library package the code names (same symbol table, same ids)
packages+=(butterknife com.bun.miitmdid com.mobile.auth)
stamp=$T/robolectric/inputs.md5
sum=$( (find src/main/res src/main/assets src/main/AndroidManifest.xml build/prepare.sh -type f -exec md5sum {} + 2>/dev/null; echo "$main") | md5sum)
if [ ! -f $T/robolectric/resources.ap_ ] || [ "$(cat $stamp 2>/dev/null)" != "$sum" ]; then
  rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
  assets=(); [ ! -d src/main/assets ] || assets=(-A src/main/assets)
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res_dirs[@]}" "${assets[@]}" -J $T/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F $T/robolectric/resources.ap_
  echo "$sum" > $stamp
fi

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/robolectric/resources.ap_
android_custom_package=com.android.peiyin.mfpyzs
PROPS
