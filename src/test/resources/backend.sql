DROP ALL OBJECTS;
CREATE TABLE TEXTS (ID INT PRIMARY KEY, LANG VARCHAR(3), KW1 VARCHAR(20));
INSERT INTO TEXTS VALUES (1, 'en', 'one'), (2, 'nl', 'twee'), (3, 'en', 'three'), (4, 'en', 'four'), (5, 'en', 'five');
CREATE TABLE ERRORS (DOC_ID INT, CODE VARCHAR(10), DESCRIPTION VARCHAR(80));
INSERT INTO ERRORS VALUES (1, 'E1', 'first'), (1, 'E2', 'second'), (2, 'E3', 'third');
CREATE TABLE DLL_FUNCTION (DLL_NAME VARCHAR(20), FUNCTION_NAME VARCHAR(40), STATEMENT VARCHAR(400));
INSERT INTO DLL_FUNCTION VALUES
  ('tcerr', 'get.error', 'SELECT CODE AS "ErrorCode", DESCRIPTION || '' '' || :TextStruct AS "ErrorDescription", 1 AS "ReturnValue" FROM ERRORS WHERE CODE = :ErrorCode'),
  ('tttxt', 'texts.by.lang', 'SELECT LANG AS "lang", KW1 AS "kw1" FROM TEXTS WHERE LANG = :lang ORDER BY ID');
INSERT INTO DLL_FUNCTION VALUES ('tcerr', 'echo', 'SELECT :ErrorDescription AS "ErrorDescription"');
