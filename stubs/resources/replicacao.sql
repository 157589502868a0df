-- Stand-in for the other systems' tables that the SCI replication writes to (the BDSicoobProdLab
-- database and each cooperative's database): the cooperatives and their service points
-- (dbo.Cooperativa), their administrators (dbo.AdministradorCoop) and the institution and unit
-- types (dbo.SCI_*). Run by H2 at each connection (INIT=RUNSCRIPT in the JDBC URLs), so it only
-- creates what is missing. Bol* columns are BOOLEAN: the replication writes 'true'/'false' and 0/1.
CREATE SCHEMA IF NOT EXISTS dbo;

CREATE TABLE IF NOT EXISTS dbo.Cooperativa (
    NumCooperativa INTEGER NOT NULL,
    NumPac INTEGER NOT NULL,
    NumCoopPai INTEGER,
    NumPacPai INTEGER,
    NumCNPJ VARCHAR(18),
    NumCamaraComp INTEGER,
    NumContaConvenio DECIMAL(20),
    NumContaMovimento DECIMAL(20),
    NumCepCoop VARCHAR(8),
    NumDDD VARCHAR(4),
    NumTelefone VARCHAR(20),
    NumRamal VARCHAR(10),
    NumDDD2 VARCHAR(4),
    NumTelefone2 VARCHAR(20),
    NumRamal2 VARCHAR(10),
    NumAgConsolMov INTEGER,
    DescNomeCoop VARCHAR(50),
    DescSiglaCoop VARCHAR(20),
    DescEnderecoCoop VARCHAR(100),
    DescNumeroCoop VARCHAR(10),
    DescComplementoCoop VARCHAR(30),
    DescBairroCoop VARCHAR(30),
    DescCidadeCoop VARCHAR(40),
    DescUF VARCHAR(2),
    DescEndSTM VARCHAR(100),
    DescEndInternet VARCHAR(100),
    DescEndIntranetCoop VARCHAR(100),
    BolIntercredis BOOLEAN,
    DescRespTalaoChq VARCHAR(50),
    BolOperaMutuo BOOLEAN,
    CodTipoComunicacao INTEGER,
    BolOperaRural BOOLEAN,
    CodFormaEnvioMov INTEGER,
    UltNumCartaRem INTEGER,
    NumSIRC DECIMAL(20),
    DataImplantacaoSicoob DATE,
    CodSituacao INTEGER,
    DescNomeCompletoCoop VARCHAR(100),
    BolLivreAdmissao BOOLEAN,
    BolLuzzati BOOLEAN,
    CodCondicaoFiliacaoCoop INTEGER,
    NumBancoCAF INTEGER,
    NumAgenciaCAF INTEGER,
    CodCritDistrDelCredere INTEGER,
    BolRegimeExcecao BOOLEAN,
    DataSituacaoEspecial DATE,
    CodSituacaoEspecial INTEGER,
    NumCooperativaIncorporadora INTEGER,
    CodTipoInstituicao INTEGER,
    CodTipoUnidade INTEGER,
    IdLocalidade INTEGER,
    IdInstituicao INTEGER,
    IdUnidadeInst INTEGER,
    NumTelOuvidoria VARCHAR(20),
    NomeOuvidoria VARCHAR(50),
    PatrimonioReferencia DECIMAL(18, 2),
    PRIMARY KEY (NumCooperativa, NumPac)
);

CREATE TABLE IF NOT EXISTS dbo.AdministradorCoop (
    NumCooperativa INTEGER NOT NULL,
    NumAdministrador INTEGER NOT NULL,
    NumPac INTEGER,
    NumCRC VARCHAR(20),
    DescCargoDirecao VARCHAR(100),
    DataValidadeMandato DATE,
    CPFAdministradorCoop VARCHAR(14),
    DescNomeAdministrador VARCHAR(100),
    BolAssinaDocContabil BOOLEAN,
    PRIMARY KEY (NumCooperativa, NumAdministrador)
);

CREATE TABLE IF NOT EXISTS dbo.SCI_TipoInstituicao (
    CodTipoInstituicao INTEGER NOT NULL PRIMARY KEY,
    DescTipoInstituicao VARCHAR(100),
    DataCadastramento DATE,
    BolAtivo BOOLEAN
);

CREATE TABLE IF NOT EXISTS dbo.SCI_TipoUnidade (
    CodTipoUnidade INTEGER NOT NULL PRIMARY KEY,
    DescTipoUnidade VARCHAR(100),
    DataCadastramento DATE,
    BolAtivo BOOLEAN
);

CREATE TABLE IF NOT EXISTS dbo.SCI_TipoInstUnid (
    CodTipoUnidade INTEGER NOT NULL,
    CodTipoInstituicao INTEGER NOT NULL,
    CodTipoUnidadeResp INTEGER,
    BolAtivo BOOLEAN,
    CodNivelMax INTEGER,
    PRIMARY KEY (CodTipoUnidade, CodTipoInstituicao)
);
