#!/usr/bin/env bash
# Starts the local PostgreSQL (Debian's package, installed when missing), creates the role and
# database wsm that stubs/wsm.properties names, and applies the schema of the hr_* tables.
set -euo pipefail
cd "$(dirname "$0")/.."

if ! command -v pg_ctlcluster >/dev/null 2>&1; then
    apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q postgresql
fi
version=$(ls /usr/lib/postgresql | sort -n | tail -n 1)
pg_lsclusters -h | grep -q "^$version main" || pg_createcluster "$version" main
pg_ctlcluster "$version" main status >/dev/null 2>&1 || pg_ctlcluster "$version" main start
until pg_isready -q -h localhost; do sleep 1; done

as_postgres() { su postgres -c "psql -q -v ON_ERROR_STOP=1 -tA $*"; }
[ "$(as_postgres "-c \"select 1 from pg_roles where rolname = 'wsm'\"")" = 1 ] \
    || as_postgres "-c \"create role wsm login password 'wsm'\""
[ "$(as_postgres "-c \"select 1 from pg_database where datname = 'wsm'\"")" = 1 ] \
    || as_postgres "-c \"create database wsm owner wsm\""
PGPASSWORD=wsm psql -q -v ON_ERROR_STOP=1 -h localhost -U wsm -d wsm -f src/main/sql/hr_tables.sql
echo "PostgreSQL ready: database wsm on localhost:5432"
