#!/usr/bin/env bash
# Starts the web app in Jetty (mvn jetty:run) on the local PostgreSQL, with the WSM host stand-in
# of stubs/ and its settings stubs/wsm.properties; arguments go to Maven (-Dwsm.settings=FILE). Ctrl-C stops it.
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/db-setup.sh
mvn -B jetty:run "$@"
