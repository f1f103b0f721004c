-- MariaDB database containerdb: every table that the forms reach through acc.Connect.ConnectDB().
-- Loaded by db/start when the database is missing. The server runs with lower_case_table_names=1,
-- so the code's JOURNAL/journal and GMANIFEST/gmanifest name one table.
CREATE DATABASE containerdb CHARACTER SET utf8mb4 COLLATE utf8mb4_unicode_ci;
USE containerdb;

-- Users and their 14 permission flags ('1'/'0'); level1 = '1' is an administrator.
CREATE TABLE users (
    id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(50) NOT NULL,
    pass VARCHAR(50) NOT NULL,
    level1 CHAR(1) DEFAULT '0', level2 CHAR(1) DEFAULT '0', level3 CHAR(1) DEFAULT '0',
    level4 CHAR(1) DEFAULT '0', level5 CHAR(1) DEFAULT '0', level6 CHAR(1) DEFAULT '0',
    level7 CHAR(1) DEFAULT '0', level8 CHAR(1) DEFAULT '0', level9 CHAR(1) DEFAULT '0',
    level10 CHAR(1) DEFAULT '0', level11 CHAR(1) DEFAULT '0', level12 CHAR(1) DEFAULT '0',
    level13 CHAR(1) DEFAULT '0', level14 CHAR(1) DEFAULT '0'
);
INSERT INTO users (name, pass, level1, level2, level3, level4, level5, level6, level7, level8, level9,
                   level10, level11, level12, level13, level14)
VALUES ('admin', 'admin', '1', '1', '1', '1', '1', '1', '1', '1', '1', '1', '1', '1', '1', '1');

-- The system (financial) year: the newest row is the current one.
CREATE TABLE sysyear (systemyear INT PRIMARY KEY);
INSERT INTO sysyear VALUES (YEAR(CURDATE()));

CREATE TABLE company (name VARCHAR(200), location VARCHAR(200), tel VARCHAR(50), email VARCHAR(100));
INSERT INTO company VALUES ('Port Company', 'Port Sudan', '000000', 'info@example.com');

-- Container module ---------------------------------------------------------------------------
CREATE TABLE voys (
    serial INT PRIMARY KEY,
    vessel VARCHAR(100),
    voyageno VARCHAR(50),
    voydate DATE,
    saildate DATE
);

-- One row per container of a B/L. Status: 1 entered, 2 delivered, 3 returned empty.
CREATE TABLE mast (
    mast_id INT AUTO_INCREMENT PRIMARY KEY,
    mast_vslvoy INT,
    mast_cno VARCHAR(35),
    mast_blno VARCHAR(20),
    mast_ctype VARCHAR(20),
    mast_csize VARCHAR(20),
    mast_pol VARCHAR(100),
    mast_isopol VARCHAR(6),
    mast_weight VARCHAR(20),
    mast_nweight INT,
    mast_nop INT,
    mast_cargo VARCHAR(300),
    mast_shipper VARCHAR(100),
    mast_consignee VARCHAR(100),
    mast_notify VARCHAR(300),
    mast_desc TEXT,
    mast_kind VARCHAR(100),
    mast_mark VARCHAR(300) DEFAULT '',
    sos VARCHAR(20),
    seal_no VARCHAR(100),
    transit VARCHAR(5),
    mast_person VARCHAR(50),
    mast_updateperson VARCHAR(50),
    mast_status INT NOT NULL DEFAULT 1,
    expflag VARCHAR(2) NOT NULL DEFAULT '0',
    del_date DATE,
    mast_emptydate VARCHAR(20),
    rcvc VARCHAR(10),
    rstr VARCHAR(10),
    rcvc_rstr_date DATE,
    snts_sstf_date DATE,
    rcvcrstrdays INT,
    rcvcamount DOUBLE,
    KEY (mast_vslvoy),
    KEY (mast_cno),
    KEY (mast_blno)
);

-- Ports (loct feeds every port list) and the ISO port and cargo-type lists.
CREATE TABLE loct (pol VARCHAR(100) NOT NULL, isopol VARCHAR(6) PRIMARY KEY);
CREATE TABLE isopol (POL VARCHAR(100) NOT NULL, ISOPOL VARCHAR(6) PRIMARY KEY);
CREATE TABLE cargotype (cargo_dsc VARCHAR(100) NOT NULL, cargo_cod VARCHAR(20) PRIMARY KEY);
CREATE TABLE demset (container VARCHAR(20) PRIMARY KEY);
INSERT INTO demset VALUES ('20'), ('40'), ('45');

CREATE TABLE clearers (
    clearerid INT AUTO_INCREMENT PRIMARY KEY,
    clearername VARCHAR(100),
    clearerno VARCHAR(20)
);

-- Detention rates (per day) and free days.
CREATE TABLE dsetting (
    rcvc DOUBLE, rstr DOUBLE, snts DOUBLE, sstf DOUBLE, rcvs DOUBLE, rstf DOUBLE,
    expfreedays INT, expdayval DOUBLE
);
INSERT INTO dsetting VALUES (10, 12, 10, 12, 10, 12, 5, 10);

-- General cargo module -----------------------------------------------------------------------
CREATE TABLE gvoyage (
    serial INT PRIMARY KEY,
    voyageno VARCHAR(50),
    vessel VARCHAR(100),
    voydate DATE,
    voyfrom VARCHAR(100),
    customsvoy VARCHAR(50),
    user VARCHAR(50),
    callsign VARCHAR(50),
    loyds VARCHAR(50),
    toport VARCHAR(100),
    saildate DATE
);

-- One row per cargo line of a B/L. Status: below 2 open, 2 delivered (mast_d_serial = del_serial).
CREATE TABLE gmanifest (
    mast_id INT AUTO_INCREMENT PRIMARY KEY,
    mast_vslvoy INT,
    mast_cn VARCHAR(35),
    mast_blno VARCHAR(20),
    mast_type VARCHAR(30),
    mast_pol VARCHAR(100),
    mast_isopol VARCHAR(6),
    mast_weight INT,
    mast_nweight INT,
    mast_nop INT,
    mast_shipper VARCHAR(100),
    mast_consignee VARCHAR(100),
    mast_notify VARCHAR(300),
    mast_cargo VARCHAR(300),
    mast_desc TEXT,
    mast_kind VARCHAR(100),
    mast_mark VARCHAR(300),
    mast_person VARCHAR(50),
    mast_lotno VARCHAR(50) DEFAULT '',
    mast_status INT NOT NULL DEFAULT 1,
    mast_d_serial INT NOT NULL DEFAULT 0,
    transit VARCHAR(5),
    KEY (mast_vslvoy),
    KEY (mast_blno)
);

CREATE TABLE gdelivery (
    id INT AUTO_INCREMENT PRIMARY KEY,
    del_serial INT,
    co_del VARCHAR(20),
    del_date DATE,
    clearername VARCHAR(100),
    stevedoring DOUBLE, direct DOUBLE, landing DOUBLE, delivery DOUBLE, stamp DOUBLE,
    levy_traffic DOUBLE, ppd DOUBLE, we DOUBLE, ssc DOUBLE, services DOUBLE, eus DOUBLE,
    food DOUBLE, df DOUBLE, trs DOUBLE, insurance DOUBLE, do_stamp DOUBLE, notification DOUBLE,
    others DOUBLE, total DOUBLE, vat DOUBLE, gtotal DOUBLE,
    douser VARCHAR(50),
    KEY (del_serial),
    KEY (co_del)
);

-- The delivery tariff: one row.
CREATE TABLE gdelset (
    dsett_log DOUBLE DEFAULT 0, dsett_do DOUBLE DEFAULT 0, dsett_ddelivery DOUBLE DEFAULT 0,
    dsett_ssc DOUBLE DEFAULT 0, dsett_gc DOUBLE DEFAULT 0, dsett_others_small DOUBLE DEFAULT 0,
    dsett_we DOUBLE DEFAULT 0, dsett_stamp DOUBLE DEFAULT 0, dsett_ppd DOUBLE DEFAULT 0,
    dsett_saloon DOUBLE DEFAULT 0, dsett_pickup DOUBLE DEFAULT 0, dsett_lorries DOUBLE DEFAULT 0,
    dsett_heavy DOUBLE DEFAULT 0, dsett_heavy_others DOUBLE DEFAULT 0, dsett_sbus DOUBLE DEFAULT 0,
    dsett_trucks DOUBLE DEFAULT 0, dsett_trailers DOUBLE DEFAULT 0, dsett_eus DOUBLE DEFAULT 0,
    dsett_blank DOUBLE DEFAULT 0, dsett_vat DOUBLE DEFAULT 0, dsett_levy_traffic DOUBLE DEFAULT 0,
    dsett_administration DOUBLE DEFAULT 0, dsett_services DOUBLE DEFAULT 0, dsett_food DOUBLE DEFAULT 0,
    dsett_pc_stamp DOUBLE DEFAULT 0, dsett_cont20 DOUBLE DEFAULT 0, dsett_cont40 DOUBLE DEFAULT 0,
    dsett_notification DOUBLE DEFAULT 0, dsett_df DOUBLE DEFAULT 0, dsett_do_stamp DOUBLE DEFAULT 0,
    dsett_trs DOUBLE DEFAULT 0, dsett_insurance DOUBLE DEFAULT 0, dsett_stevedoring DOUBLE DEFAULT 0,
    dsett_stevedoringout DOUBLE DEFAULT 0,
    dsett_cattle DOUBLE DEFAULT 0, dsett_bag DOUBLE DEFAULT 0, dsett_box DOUBLE DEFAULT 0,
    dsett_pipe DOUBLE DEFAULT 0, dsett_bale DOUBLE DEFAULT 0, dsett_case DOUBLE DEFAULT 0,
    dsett_cylinder DOUBLE DEFAULT 0, dsett_drum DOUBLE DEFAULT 0, dsett_barrle DOUBLE DEFAULT 0,
    dsett_carton DOUBLE DEFAULT 0
);
INSERT INTO gdelset () VALUES ();

-- Export forms of the export manifest.
CREATE TABLE exform (exno VARCHAR(50), exvoyno INT, exblno VARCHAR(20));

-- Accounts: band <- subband <- main <- submain <- journal ------------------------------------
CREATE TABLE band (band_no INT PRIMARY KEY, band_name VARCHAR(100), band_type VARCHAR(50));
CREATE TABLE subband (subbno INT PRIMARY KEY, subbname VARCHAR(100), subb_band_no INT);
CREATE TABLE main (main_no INT PRIMARY KEY, main_name VARCHAR(100), main_band_no INT, main_ISOPOL VARCHAR(6));
CREATE TABLE submain (
    submain_no INT PRIMARY KEY,
    submain_name VARCHAR(100),
    submain_main_no INT,
    submain_status INT NOT NULL DEFAULT 0
);
CREATE TABLE journal (
    id INT AUTO_INCREMENT PRIMARY KEY,
    journal_no INT,
    journal_date DATE,
    journal_submain_no INT,
    journal_dr DOUBLE DEFAULT 0,
    journal_cr DOUBLE DEFAULT 0,
    journal_desc VARCHAR(300),
    journal_user VARCHAR(50),
    journal_docno VARCHAR(50),
    KEY (journal_no),
    KEY (journal_submain_no)
);
CREATE TABLE yeartopno (topno INT, sysyear INT);
CREATE TABLE balancesheet (
    id INT,
    serial VARCHAR(20),
    accountname VARCHAR(200),
    amount VARCHAR(50),
    sdgtotal VARCHAR(50)
);
CREATE TABLE income (serial VARCHAR(20), account VARCHAR(200), sdg VARCHAR(50), sdgtotal VARCHAR(50));

-- Clearance files (one invoice row each), their invoice lines and statement lines, and clients.
CREATE TABLE invoice (
    invoice_no VARCHAR(50) PRIMARY KEY,
    date DATE,
    customer VARCHAR(100),
    describtion VARCHAR(300),
    name VARCHAR(100),
    flag INT NOT NULL DEFAULT 1
);
CREATE TABLE invoice_det (
    id INT AUTO_INCREMENT PRIMARY KEY,
    invoice_no VARCHAR(50),
    statement VARCHAR(300),
    amount DOUBLE,
    date DATE,
    KEY (invoice_no)
);
CREATE TABLE clearance (
    id INT AUTO_INCREMENT PRIMARY KEY,
    invoice_no VARCHAR(50),
    statement VARCHAR(300),
    date DATE,
    KEY (invoice_no)
);
CREATE TABLE clients (name VARCHAR(100) PRIMARY KEY);
