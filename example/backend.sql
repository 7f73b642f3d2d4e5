-- The stand-in backend's data for the example: texts, net list selections and the DLL functions.
DROP ALL OBJECTS;
CREATE TABLE TEXTS (TEXT_KEY INT PRIMARY KEY, LANG VARCHAR(3), KW1 VARCHAR(30), KW2 VARCHAR(30));
INSERT INTO TEXTS VALUES (10, 'en', 'invoice', 'footer'), (11, 'en', 'order', 'header'), (12, 'nl', 'factuur', 'voettekst');
CREATE TABLE SELECTIONS (SELECTION_ID INT PRIMARY KEY);
INSERT INTO SELECTIONS VALUES (1), (2), (3);
CREATE TABLE SELECTION_FIELDS (SELECTION_ID INT, FIELD VARCHAR(30), FROM_VALUE VARCHAR(30), TO_VALUE VARCHAR(30));
INSERT INTO SELECTION_FIELDS VALUES (1, 'item', 'A000', 'A999'), (1, 'warehouse', 'W1', 'W3'), (2, 'customer', 'C100', 'C200'), (3, 'item', 'B000', 'B500');
CREATE TABLE DLL_FUNCTION (DLL_NAME VARCHAR(20), FUNCTION_NAME VARCHAR(40), STATEMENT VARCHAR(400));
INSERT INTO DLL_FUNCTION VALUES
  ('tttxtdll', 'check.language', 'SELECT CASE WHEN COUNT(*) = 0 THEN ''TXT001'' END AS "ErrorCode", COUNT(*) || '' texts in '' || :Language AS "ErrorDescription", COUNT(*) AS "ReturnValue" FROM TEXTS WHERE LANG = :Language'),
  ('tttxtdll', 'texts.by.language', 'SELECT LANG AS "lang", KW1 AS "kw1", KW2 AS "kw2" FROM TEXTS WHERE LANG = :Language ORDER BY TEXT_KEY');
