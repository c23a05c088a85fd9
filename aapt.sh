#!/usr/bin/env bash
# Unpacks each AAR that Maven gathered in target/aar: its classes join target/classes (on the
# compile and test class paths), and Debian's aapt makes R for the app and the libraries from the
# app's res and theirs, and the resource file that Robolectric reads.
set -eu
cd target
res=()
for aar in aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir" classes
    (cd "$dir" && jar xf "../$(basename "$aar")")
    if [ -f "$dir/classes.jar" ]; then (cd classes && jar xf "../$dir/classes.jar"); fi
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
done
mkdir -p generated-sources/r
aapt package -f -m -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" --auto-add-overlay \
    --non-constant-id -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
    -F resources.ap_ --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.recyclerview:androidx.fragment:androidx.vectordrawable:androidx.activity:androidx.customview
