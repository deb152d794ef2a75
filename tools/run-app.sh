#!/usr/bin/env bash
# "Start the program": Robolectric launches the launcher activity from the manifest with the stub servers running,
# accepts the privacy consent, opens each tab of the main screen, and writes a PNG and a view tree of each screen
# under target/screenshots/.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test -Dtest=LaunchAppTest -Dsurefire.failIfNoSpecifiedTests=false
for f in target/screenshots/*.txt; do
  echo "=== ${f%.txt}.png"
  cat "$f"
done
