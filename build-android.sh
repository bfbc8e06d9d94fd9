#!/usr/bin/env bash
# The Android steps of the Maven build (run by maven-antrun-plugin): puts the AARs' classes on the
# class path, compiles the app's and the AARs' resources with Debian's aapt into one resources apk,
# every app resource at the id that the hand-kept R.java gives it, and builds native-lib with gcc.
# Usage: build-android.sh TARGET_DIR JAVA_HOME
set -euo pipefail
T=$1
JDK=$2
P=$(cd "$(dirname "$0")" && pwd)
RES=$P/src/main/res
RJAVA=$P/src/main/java/com/obbebex/businesslettertemplates/R.java
FW=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/aar" "$T/res-app" "$T/assets" "$T/generated-sources/r" "$T/native"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/native"

# AARs: classes.jar and libs/*.jar onto the class path, res/ into the aapt run (fixed for aapt v1).
res_args=()
pkgs=()
for a in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
  done
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<attr name="android:\([^"]*\)" format="[^"]*"#<attr name="android:\1"#g' {} +
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

# The app's res, with every id that a layout names declared up front, and public.xml pinning
# each resource that res/ defines to R.java's id.
cp -r "$RES" "$T/res-app"
mkdir -p "$T/res-app/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  { grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$RES" "$T"/aar/*/res 2>/dev/null | sed 's#.*/##'
    awk '/final class id/ {f=1} /final class layout/ {f=0} f && /public static int/ {print $4}' "$RJAVA"
  } | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  awk '/public static final class/ {type=$5} /public static int/ {v=$6; sub(";", "", v); print type, $4, v}' "$RJAVA" |
  while read -r type name id; do
    xml=$name
    case $type in
      id) ;;
      color|dimen|string|style)
        [ "$type" = style ] && xml=${name//_/.}
        grep -rqE "<$type name=\"($name|$xml)\"" "$RES"/values* 2>/dev/null || continue
        grep -rqE "<$type name=\"$xml\"" "$RES"/values* || xml=$name ;;
      *) compgen -G "$RES/$type*/$name.*" > /dev/null || continue ;;
    esac
    echo "  <public type=\"$type\" name=\"$xml\" id=\"$id\"/>"
  done
  echo '</resources>'
} > "$T/res-app/values/public.xml"

# One assets folder: the AARs' (the rich editor's page) and the app's.
mkdir -p "$T/assets"
for a in "$T"/aar/*/assets "$P/src/main/assets"; do
  [ -d "$a" ] && cp -r "$a/." "$T/assets/"
done
aapt package -f -m --auto-add-overlay -M "$P/src/main/AndroidManifest.xml" -I "$FW" \
  -S "$T/res-app" "${res_args[@]}" -A "$T/assets" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F "$T/resources.ap_" -J "$T/generated-sources/r"
# The app's own R.java is hand-kept in src/main/java.
rm "$T/generated-sources/r/com/obbebex/businesslettertemplates/R.java"

if compgen -G "$P/src/main/c/*.c" > /dev/null; then
  gcc -shared -fPIC -O2 -I"$JDK/include" -I"$JDK/include/linux" \
    -o "$T/native/libnative-lib.so" "$P"/src/main/c/*.c
fi
