-- 全局变量表, GlobalVariableDBInterface.xml 读写此表 (MariaDB/MySQL)
CREATE TABLE IF NOT EXISTS global_variable (
	variable_key VARCHAR(255) NOT NULL,
	value TEXT,
	last_modifier VARCHAR(255),
	record_version INT NOT NULL DEFAULT 0,
	is_deleted TINYINT NOT NULL DEFAULT 0,
	create_time DATETIME,
	update_time DATETIME,
	PRIMARY KEY (variable_key)
) DEFAULT CHARSET=utf8mb4;
