-- Derby database //clearancedb (schema ACCOUNTS): the account heads of clearance/JFband.
-- Loaded by db/start when /clearancedb is missing.
CREATE TABLE band (band_no INT PRIMARY KEY, band_name VARCHAR(100), band_type VARCHAR(50));
CREATE TABLE main (main_no INT PRIMARY KEY, main_name VARCHAR(100), main_band_no INT);
