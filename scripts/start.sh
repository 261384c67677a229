#!/usr/bin/env bash
# Starts the web app in Jetty (mvn jetty:run) on the local PostgreSQL, with the stand-ins of stubs/:
# the WSM host (settings stubs/wsm.properties) and the Zucchetti HR portal, which runs beside Jetty
# and ends with it. Arguments go to both (-Dwsm.settings=FILE). Ctrl-C stops them.
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/db-setup.sh
mvn -B -q compile "$@"
mvn -B -q exec:java -Dexec.mainClass=zucchetti.portal.HrPortalServer "$@" > >(tee target/portal.log) 2>&1 &
portal=$!
trap 'kill $portal' EXIT
until grep -q "HR portal stand-in listening" target/portal.log; do sleep 1; done
mvn -B jetty:run "$@"
