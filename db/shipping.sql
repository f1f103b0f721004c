-- MariaDB database shipping: the export-days calculator (containers/Exports).
CREATE DATABASE shipping CHARACTER SET utf8mb4 COLLATE utf8mb4_unicode_ci;
USE shipping;

-- Containers; status 3 = returned empty, ready for export.
CREATE TABLE mast (
    mast_id INT AUTO_INCREMENT PRIMARY KEY,
    mast_cno VARCHAR(35),
    mast_status INT NOT NULL DEFAULT 1
);
CREATE TABLE exportcalc (
    id INT AUTO_INCREMENT PRIMARY KEY,
    cont VARCHAR(35),
    issuedate VARCHAR(20),
    loadtype VARCHAR(50),
    lastdate VARCHAR(20),
    noofdays VARCHAR(10),
    shipper VARCHAR(100)
);
