#!/usr/bin/env bash
# Android step of the Maven build, run by exec-maven-plugin in generate-sources.
#   0. jetify (android.support -> androidx) the AARs in $JETIFY and the ARouter annotation processor;
#   1. unzip every AAR that maven-dependency-plugin copied to target/aar (runtime) and
#      target/aar-test (test only), and put its classes.jar (+ libs/*.jar) into
#      target/classes or target/test-classes, so kotlinc, javac and surefire all see them;
#   2. link src/main/res + every AAR's res/ with Debian's aapt (v1) against the API 29
#      framework-res.apk: target/R.txt and target/app.ap_, then an R.java for each library
#      package and for each of the app's own packages that the code names (committed R classes win);
#   3. tell Robolectric where the compiled resources are (com/android/tools/test_config.properties).
# Usage: android-res.sh <project basedir> <build directory>
set -euo pipefail
base=$1 target=$2
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest=$base/src/main/AndroidManifest.xml
gen=$target/generated-sources/aapt
for need in aapt unzip "$framework"; do
  command -v "$need" >/dev/null || [ -f "$need" ] ||
    { echo "android-res.sh: $need missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
rm -rf "$gen"  # R.java files are rewritten below only when missing: none may survive from an earlier build
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$gen" "$target/aapt-app"

# AARs still compiled against the old support library (android.support.*): their class files are
# rewritten to androidx.* by Jetifier before they are unzipped, as AGP does with android.enableJetifier=true.
# The list is explicit; the check after the unzip step fails the build on any other library that needs it.
JETIFY=("$target"/aar/com.alibaba.arouter-api-*.aar "$target"/tools/apt/arouter-compiler.jar)
jetify_args=()
for f in "${JETIFY[@]}"; do
  [ -e "$f" ] || continue
  # already jetified by an earlier build (and not copied anew since): the stamp holds its checksum
  [ "$(cat "$f.jetified" 2>/dev/null)" = "$(sha256sum < "$f")" ] && continue
  mkdir -p "$target/jetified"
  jetify_args+=("$f" "$target/jetified/${f##*/}")
done
if [ ${#jetify_args[@]} -gt 0 ]; then
  java -cp "$target/tools/jetifier/*" "$base/tools/Jetify.java" "${jetify_args[@]}"
  for ((i = 0; i < ${#jetify_args[@]}; i += 2)); do
    mv -f "${jetify_args[i+1]}" "${jetify_args[i]}"
    sha256sum < "${jetify_args[i]}" > "${jetify_args[i]}.jetified"
  done
fi

explode() { # explode <folder of .aar files> <class folder>
  local aar dir jar
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
  done
}
explode "$target/aar" "$target/classes"
explode "$target/aar-test" "$target/test-classes"

# any android.support class that a library still names but no library provides (androidx.core ships a
# few android.support.v4 AIDL classes of its own): a library that belongs in $JETIFY
support_refs=$(grep -r -a -h -o --include='*.class' 'android/support/[A-Za-z0-9_/$]*' "$target/classes" | sort -u || true)
for ref in $support_refs; do
  if [ ! -e "$target/classes/$ref.class" ]; then
    echo "android-res.sh: a library names $ref, which no library provides: add it to JETIFY" >&2
    exit 1
  fi
done

# aapt v1 rejects three things that aapt2-built AARs contain; rewrite them to what it reads:
#  - <id name="x"/> (lifecycle-runtime, lifecycle-viewmodel, savedstate) -> <item type="id" name="x"/>
#  - <attr format=".." name="android:x"/> in a declare-styleable (constraintlayout 2.x) -> no format
#  - "@id/x" naming an id declared further down a layout (material 1.4.0; a no-op elsewhere) -> "@+id/x"
find "$target"/aar/*/res -path '*/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
find "$target"/aar/*/res -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +

res=()
for dir in "$target"/aar/*/; do
  if [ -d "${dir}res" ]; then res+=(-S "${dir}res"); fi
done

# app R.java (-J) and its symbol table R.txt (--output-text-symbols) with the final ids
set -x
aapt package -f -m --auto-add-overlay \
  -M "$manifest" \
  -S "$base/src/main/res" "${res[@]}" \
  -I "$framework" \
  -J "$target/aapt-app" \
  --output-text-symbols "$target" \
  -F "$target/app.ap_"
{ set +x; } 2>/dev/null

# An R class for each library package, holding only the names in that library's R.txt,
# with the app's final values (what the Android Gradle plugin does; aapt's --extra-packages
# would write the app's full R once per library: 25 x 2 MB of source here).
for dir in "$target"/aar/*/; do
  [ -s "${dir}R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${dir}AndroidManifest.xml" | head -n1)
  # an R committed by hand for this package wins: it is not regenerated
  [ -e "$base/src/main/java/${pkg//.//}/R.java" ] && continue
  out=$gen/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  sort -s -k2,2 "${dir}R.txt" | awk -v pkg="$pkg" '
    NR == FNR { key = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[key] = v; next }
    FNR == 1 { print "package " pkg ";\n\npublic final class R {" }
    !(($2 " " $3) in val) { next }
    $2 != type { if (type != "") print "  }"; type = $2; print "  public static final class " type " {" }
    { print "    public static final " $1 " " $3 " = " val[$2 " " $3] ";" }
    END { if (type != "") print "  }"; print "}" }' "$target/R.txt" - > "$out"
done

# An R class for each of the app's own packages that the code uses (pkg.R.x, import pkg.R, or a bare R. in a
# file of pkg), with the entries that the app's res/ declares or that the code names, at their final values.
srcs=("$base/src/main/java" "$base/stubs/java")
{ grep -rhoE '\b[a-z][a-z0-9_]*(\.[a-z0-9_]+)+\.R\.' "${srcs[@]}" | sed 's/\.R\.$//'
  grep -rhoE '^import +[a-z0-9_.]+\.R;?$' "${srcs[@]}" | sed -E 's/^import +//; s/\.R;?$//'
  grep -rlE '(^|[^.A-Za-z0-9_])R\.[a-z]+\.' "${srcs[@]}" | xargs -r grep -LE '^import +[a-z0-9_.]+\.R;?$' |
    xargs -r sed -n -E 's/^package +([a-z0-9_.]+);?.*/\1/p'
} | sort -u > "$target/r-packages.txt"
{ grep -rhoE '(^|[^A-Za-z0-9_])R\.[a-z]+\.[A-Za-z0-9_]+' "${srcs[@]}" | sed -E 's/^[^R]*R\.//; s/\./ /'
  for d in "$base"/src/main/res/*/; do
    t=$(basename "$d"); t=${t%%-*}
    if [ "$t" = values ]; then
      grep -hoE '<(string|color|dimen|style|bool|integer|attr|declare-styleable|array|string-array|integer-array|plurals|item type="[a-z]+") name="[^"]+"' "$d"*.xml 2>/dev/null |
        sed -E 's/^<item type="([a-z]+)"/<\1/; s/^<(string|integer)-array/<array/; s/^<declare-styleable/<styleable/; s/^<([a-z]+) name="([^"]+)"/\1 \2/; s/\./_/g'
    else
      for f in "$d"*; do n=$(basename "$f"); echo "$t ${n%%.*}"; done
    fi
  done
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$base/src/main/res" | sed 's#@+id/#id #'
} | sort -u > "$target/r-names.txt"
while read -r pkg; do
  [ -e "$base/src/main/java/${pkg//.//}/R.java" ] && continue
  [ -e "$gen/${pkg//.//}/R.java" ] && continue
  out=$gen/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    NR == FNR { want[$1 " " $2] = 1; if ($1 == "styleable") sty[$2] = 1; next }
    !(($2 " " $3) in want) { if ($2 != "styleable") next; ok = 0
      for (s in sty) if (index($3, s "_") == 1) { ok = 1; break }
      if (!ok) next }
    { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); line[$2] = line[$2] "    public static final " $1 " " $3 " = " v ";\n" }
    END { print "package " pkg ";\n\npublic final class R {"
          for (t in line) printf "  public static final class %s {\n%s  }\n", t, line[t]
          print "}" }' "$target/r-names.txt" "$target/R.txt" > "$out"
done < "$target/r-packages.txt"

package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/app.ap_
android_custom_package=$package
PROPS
