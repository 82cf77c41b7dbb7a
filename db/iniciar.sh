#!/usr/bin/env bash
# Levanta el servidor MariaDB local en 127.0.0.1:3306 y carga db/esquema.sql; se puede correr de nuevo.
set -e
cd "$(dirname "$0")"

if ! command -v mariadbd >/dev/null; then
    apt-get update -q
    DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server
fi

if ! mariadb-admin ping --silent >/dev/null 2>&1; then
    mkdir -p /run/mysqld
    setsid mariadbd --user=root --bind-address=127.0.0.1 --port=3306 > /tmp/mariadbd.log 2>&1 < /dev/null &
    for i in $(seq 60); do
        mariadb-admin ping --silent >/dev/null 2>&1 && break
        sleep 1
    done
fi

mariadb < esquema.sql
echo "MariaDB listo en 127.0.0.1:3306"
