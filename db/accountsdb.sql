-- Derby database //accountsdb (schema ACCOUNTS): the account reports of containers/FrmReports and
-- the invoices of acc/FrmInvoice. Loaded by db/start when /accountsdb is missing.
CREATE TABLE company (name VARCHAR(200), location VARCHAR(200), tel VARCHAR(50), email VARCHAR(100));
INSERT INTO company VALUES ('Port Company', 'Port Sudan', '000000', 'info@example.com');
CREATE TABLE sysyear (systemyear INT PRIMARY KEY);
INSERT INTO sysyear VALUES (YEAR(CURRENT_DATE));

-- band <- subband <- main <- submain <- journal; band_type holds the Arabic type names.
CREATE TABLE band (band_no INT PRIMARY KEY, band_name VARCHAR(100), band_type VARCHAR(50));
CREATE TABLE subband (subbno INT PRIMARY KEY, subbname VARCHAR(100), subb_band_no INT);
CREATE TABLE main (main_no INT PRIMARY KEY, main_name VARCHAR(100), main_band_no INT);
CREATE TABLE submain (
    submain_no INT PRIMARY KEY,
    submain_name VARCHAR(100),
    submain_main_no INT,
    submain_status INT NOT NULL DEFAULT 0
);
CREATE TABLE journal (
    id INT GENERATED ALWAYS AS IDENTITY PRIMARY KEY,
    journal_no INT,
    journal_date DATE,
    journal_submain_no INT,
    journal_dr DOUBLE DEFAULT 0,
    journal_cr DOUBLE DEFAULT 0,
    journal_desc VARCHAR(300),
    journal_user VARCHAR(50),
    journal_docno VARCHAR(50)
);

CREATE TABLE invoice (
    invoice_no VARCHAR(50) PRIMARY KEY,
    date DATE,
    customer VARCHAR(100),
    describtion VARCHAR(300),
    name VARCHAR(100)
);
CREATE TABLE invoice_det (
    id INT GENERATED ALWAYS AS IDENTITY PRIMARY KEY,
    invoice_no VARCHAR(50),
    statement VARCHAR(300),
    amount DOUBLE
);
