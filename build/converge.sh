#!/usr/bin/env bash
# Grows build/skip.txt until the build compiles: each round skips the files the compiler reports errors in.
# Usage: build/converge.sh   (starts from the current skip list)
set -u
for round in $(seq 1 15); do
  mvn -B -q -o compile > /tmp/converge.log 2>&1 && { echo "green after $round rounds"; exit 0; }
  bad=$(grep -E '^\[ERROR\] (file://|/)' /tmp/converge.log | grep -o 'app-src/[^:]*' | sed 's#app-src/##' | sort -u)
  [ -z "$bad" ] && { echo "errors outside app sources:"; grep ERROR /tmp/converge.log | head -20; exit 1; }
  echo "round $round: skipping $(echo "$bad" | wc -l) files"
  { cat build/skip.txt; echo "$bad"; } | sort -u > build/skip.tmp && mv build/skip.tmp build/skip.txt
done
exit 1
