#!/usr/bin/env bash
# Explode the AARs copied to target/aar-files, put their classes into target/classes, and
# compile app res + library AAR res into target/resources.ap_ with Debian's aapt (aapt1),
# generating R.java for the app and every library package into target/generated-sources/r.
# Usage: scripts/android-prep.sh <basedir> <framework res: apk, or dir with resources.arsc + AndroidManifest.xml>
# Note: library -S dirs are added in alphabetical order (app res always first / highest priority).
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
FW=${2:-/usr/share/android-framework-res/framework-res.apk}
T=$BASE/target
AARS=$T/aars
GEN=$T/generated-sources/r
APK=$T/resources.ap_
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
rm -rf "$GEN" "$AARS"; mkdir -p "$GEN" "$AARS" "$T/classes"
# explode AARs copied by maven-dependency-plugin (copy-dependencies, includeTypes=aar)
for f in "$T"/aar-files/*.aar; do
  d="$AARS/$(basename "$f" .aar)"
  mkdir -p "$d"
  (cd "$d" && jar xf "$f")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$T/classes" && jar xf "$j")
  done
done
# keep the Kotlin module files: without them the compiler finds no top-level (extension) functions of a library
find "$T/classes/META-INF" -type f ! -name "*.kotlin_module" -delete
# AAR res are written for aapt2; make them digestible for aapt1:
#  <id name="x"/>                       -> <item type="id" name="x"/>
#  <attr format="f" name="android:x"/>  -> <attr name="android:x"/>  (re-declared framework attr)
#  <dimen name="x">30%</dimen>          -> <item name="x" type="dimen" format="fraction">30%</item>
find "$AARS" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
  s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
  s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
  s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
  s{<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;'
#  <macro name="m">v</macro> + "@macro/m" (aapt2-only, material >= 1.7): expand inline, drop the macros
find "$AARS" -path '*/res/*' -name '*.xml' -print0 | xargs -0 -r perl -e '
  my (%m, %txt);
  for my $f (@ARGV) { local $/; open(my $h, "<", $f) or die; $txt{$f} = <$h>;
    while ($txt{$f} =~ m{<macro\s+name="([^"]+)"\s*>\s*(.*?)\s*</macro>}sg) { $m{$1} = $2 } }
  exit 0 unless %m;
  for (1..5) { for my $k (keys %m) { $m{$k} =~ s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge } }
  for my $f (@ARGV) { my $s = $txt{$f}; next unless $s =~ /macro/;
    $s =~ s{^[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>[ \t]*\n}{}smg;
    $s =~ s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : die("unknown macro $1 in $f\n")}ge;
    open(my $o, ">", $f) or die; print $o $s; close $o }'
#  forward references "@id/x" in layouts/xml are an error in aapt1 -> "@+id/x"
find "$AARS" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'

# Debian's framework is API 29: drop library resources for newer API levels and android:lStar (API 31)
find "$AARS" -path '*/res/*' -type d -regex '.*-v\(3[0-9]\)\(-.*\)?$' -prune -exec rm -rf {} +
find "$AARS" -path '*/res/*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's{\s+android:lStar="[^"]*"}{}g; s{<attr name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g'
args=(-S "$BASE/src/main/res")
pkgs=()
for d in "$AARS"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  # library needs an R class if it has resources (non-empty R.txt)
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" \
  "${args[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -J "$GEN" \
  -F "$APK"
echo "aapt: wrote $APK and R.java for app + ${#pkgs[@]} library packages"
