-- Stand-in for the other system's database (BDSicoob ProdLab, jdbc/BDSicoobProdLabDS): the tables of that system
-- this module reads and writes, not part of this module's schema. Run by H2 on every new connection
-- (INIT=RUNSCRIPT in jdbc/BDSicoobProdLabDS.JdbcUrl), so each statement must be harmless when run again.

-- The cooperatives (DBO.COOPERATIVA) are created by replicacao.sql, which the URL runs first.

-- The SCI cooperatives as this database sees them (a link to the SCI database's table; the URL is the default of
-- jdbc/LantevikSCIDS.JdbcUrl, whose tables exist once the module has started, before this database is first used).
CREATE SCHEMA IF NOT EXISTS SCI;
CREATE LINKED TABLE IF NOT EXISTS SCI.INSTITUICAOCOOPERATIVA ('org.h2.Driver', 'jdbc:h2:mem:sci;IFEXISTS=TRUE', 'sa', '',
    'SCI.INSTITUICAOCOOPERATIVA') READONLY;

-- Legacy head offices not yet linked to SCI ids: the Sicoob confederation (cooperative 300, SCI institution 2) and a
-- cooperative SCI does not hold.
INSERT INTO DBO.COOPERATIVA (NUMCOOPERATIVA, NUMPAC, DESCNOMECOOP, DESCSIGLACOOP, CODSITUACAO, CODTIPOUNIDADE)
    SELECT 300, 0, 'SICOOB CONFEDERACAO', 'SICOOB', 1, 1 FROM DUAL
    WHERE NOT EXISTS (SELECT 1 FROM DBO.COOPERATIVA WHERE NUMCOOPERATIVA = 300 AND NUMPAC = 0);
INSERT INTO DBO.COOPERATIVA (NUMCOOPERATIVA, NUMPAC, DESCNOMECOOP, DESCSIGLACOOP, CODSITUACAO, CODTIPOUNIDADE)
    SELECT 3999, 0, 'COOPERATIVA LEGADA', 'LEGADA', 1, 1 FROM DUAL
    WHERE NOT EXISTS (SELECT 1 FROM DBO.COOPERATIVA WHERE NUMCOOPERATIVA = 3999 AND NUMPAC = 0);
