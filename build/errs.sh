#!/usr/bin/env bash
# summarise Kotlin/Java compile errors of the last build log: errors per file
log=${1:-/tmp/build.log}
grep -E '^\[ERROR\] (file://|/)' "$log" | sed -E 's#.*app-src/([^:]*):.*#\1#; s#.*(stubs/[^:]*):.*#\1#' | sort | uniq -c | sort -rn
