#!/usr/bin/env bash
# Build step (run by pom.xml): Maven puts no AAR on a class path, so each AAR's classes.jar is
# unpacked into target/classes, and androidx.appcompat.R, which AARs do not carry, is written from
# the appcompat AAR's R.txt.
set -eu
target=$1
r="$target/generated-sources/aar-r/androidx/appcompat"
mkdir -p "$target/classes" "$r"
for aar in "$target"/aars/*.aar; do
    unzip -p "$aar" classes.jar > "$target/aar-classes.jar"
    unzip -qo "$target/aar-classes.jar" -x 'META-INF/*' -d "$target/classes"
done
rm -f "$target/aar-classes.jar"
unzip -p "$(ls "$target"/aars/appcompat-*.aar | head -n 1)" R.txt | awk '
    BEGIN { print "package androidx.appcompat;\n\npublic final class R {" }
    $2 != type { if (type != "") print "    }"; type = $2; print "    public static final class " type " {" }
    { kind = $1; name = $3; $1 = $2 = $3 = ""; sub(/^ +/, ""); print "        public static " kind " " name " = " $0 ";" }
    END { print "    }\n}" }' > "$r/R.java"
