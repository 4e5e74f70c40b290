#!/usr/bin/env bash
# Unpacks the AARs and the pull-to-refresh apklib that Maven copied into target/aars, puts their classes
# into the build, and runs Debian's aapt: it packages AndroidManifest.xml and the res/ folders into the
# resource apk that Robolectric reads, and makes the R classes of the library packages.
# The app's own R is src/main/java/com/duowan/more/R.java (its values are pinned by res/values/public.xml).
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
frameworkres=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-aar-classes" "$target/aar" "$target/generated-sources/aapt"
resdirs=()
packages=()
while IFS= read -r aar; do
  rel=${aar#"$target/aars/"}
  name=$(echo "$rel" | awk -F/ '{n=NF; print $(n-2)}')
  group=$(dirname "$(dirname "$(dirname "$rel")")" | tr / .)
  dir="$target/aar/$group-$name"
  [ -d "$dir" ] || { mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"; }
  case "$group" in androidx.test*) dest="$target/test-aar-classes" ;; *) dest="$target/classes" ;; esac
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; fi
    # the libraries' classes alone, for build/trycompile.py
    if [ -f "$jar" ] && [ "$dest" = "$target/classes" ]; then
      unzip -qo "$jar" -d "$target/aar-classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]
    fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && [ -f "$dir/AndroidManifest.xml" ]; then
    resdirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done < <(find "$target/aars" -name '*.aar' | sort)
ptr=$(find "$target/aars" -name '*.apklib' | head -1)
if [ ! -d "$target/pulltorefresh" ]; then
  mkdir -p "$target/pulltorefresh"; unzip -qo "$ptr" -d "$target/pulltorefresh"
fi
resdirs+=(-S "$target/pulltorefresh/res")
packages+=(com.handmark.pulltorefresh.library)
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
# Pin the values of R.java for every name that the resource folders define.
python3 "$root/build/public_xml.py" >/dev/null
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${resdirs[@]}" \
  "${assets[@]}" -I "$frameworkres" -F "$target/resources.ap_" -J "$target/generated-sources/aapt" \
  --extra-packages "$extra"
# One R for the app: the source R.java.
rm -f "$target/generated-sources/aapt/com/duowan/more/R.java"
