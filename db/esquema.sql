-- Esquema de la base fiscal_el_salvador y base silverpos_hist, con los usuarios de los archivos de root/
CREATE DATABASE IF NOT EXISTS fiscal_el_salvador;
CREATE DATABASE IF NOT EXISTS silverpos_hist;

USE fiscal_el_salvador;

CREATE TABLE IF NOT EXISTS documento_tipo (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    codigo VARCHAR(10) NOT NULL,
    nombre VARCHAR(60) NOT NULL,
    correlativo_actual VARCHAR(20) NOT NULL DEFAULT '0'
);

CREATE TABLE IF NOT EXISTS resoluciones (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    numero VARCHAR(60) NOT NULL,
    fecha_autorizacion DATE NOT NULL,
    fecha_inicio DATE NOT NULL,
    serie VARCHAR(30) NOT NULL,
    terminal VARCHAR(30) NOT NULL,
    counter_inicial INT NOT NULL,
    counter_final INT NOT NULL,
    counter_actual INT NOT NULL,
    serie_autorizacion VARCHAR(60) NOT NULL,
    num_autorizacion VARCHAR(60) NOT NULL,
    tipo_documento INT NOT NULL,
    porcentaje_seguridad VARCHAR(10) NOT NULL DEFAULT '',
    x VARCHAR(30) NOT NULL DEFAULT '',
    z VARCHAR(30) NOT NULL DEFAULT '',
    activo BOOLEAN NOT NULL DEFAULT TRUE,
    usado CHAR(1) NOT NULL DEFAULT '0'
);

INSERT IGNORE INTO documento_tipo (id, codigo, nombre, correlativo_actual) VALUES
    (1, 'TIK', 'Ticket', '0'),
    (2, 'FCF', 'Factura consumidor final', '0'),
    (3, 'CCF', 'Comprobante de credito fiscal', '0'),
    (4, 'NC', 'Nota de credito', '0');

CREATE USER IF NOT EXISTS 'db_user'@'localhost' IDENTIFIED BY 'CHANGE_ME';
CREATE USER IF NOT EXISTS 'db_user'@'127.0.0.1' IDENTIFIED BY 'CHANGE_ME';
GRANT ALL PRIVILEGES ON fiscal_el_salvador.* TO 'db_user'@'localhost', 'db_user'@'127.0.0.1';

CREATE USER IF NOT EXISTS 'dbuser'@'localhost' IDENTIFIED BY 'CHANGE_ME';
CREATE USER IF NOT EXISTS 'dbuser'@'127.0.0.1' IDENTIFIED BY 'CHANGE_ME';
GRANT ALL PRIVILEGES ON silverpos_hist.* TO 'dbuser'@'localhost', 'dbuser'@'127.0.0.1';
