#!/bin/bash
# MariaDB 를 설치, 기동하고 risk 데이터베이스에 사전 테이블(db/schema.sql)을 만든다.
set -e
cd "$(dirname "$0")"

if ! dpkg -s mariadb-server >/dev/null 2>&1; then
  apt-get update -q
  DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server
fi
if ! mysqladmin ping >/dev/null 2>&1; then
  service mariadb start
fi

mysql <<'SQL'
CREATE DATABASE IF NOT EXISTS risk CHARACTER SET utf8mb4 COLLATE utf8mb4_general_ci;
CREATE USER IF NOT EXISTS 'risk'@'localhost' IDENTIFIED BY 'risk';
GRANT ALL ON risk.* TO 'risk'@'localhost';
SQL
mysql --default-character-set=utf8mb4 risk < schema.sql
