#!/usr/bin/env bash
# Compiles with the given files (patterns, grep -E) taken off build/skip.txt, shows their errors, and restores the list.
set -u
cp build/skip.txt /tmp/skip.keep
grep -vE "$1" /tmp/skip.keep > build/skip.txt
mvn -B -q -o compile > /tmp/try.log 2>&1; rc=$?
cp /tmp/skip.keep build/skip.txt
grep -E '^\[ERROR\] (file://|/)' /tmp/try.log | sed -E 's#.*(app-src|stubs)/##' | sort -u | grep -E "${2:-.}" | head -${3:-80}
echo "rc=$rc"
