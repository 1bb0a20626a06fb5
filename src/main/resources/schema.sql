CREATE TABLE IF NOT EXISTS ctl_event_log (
    organization_id INT,
    rtl_loc_id INT,
    wkstn_id BIGINT,
    business_date DATE,
    create_date TIMESTAMP,
    operator_party_id BIGINT,
    log_level VARCHAR,
    log_timestamp TIMESTAMP,
    source VARCHAR,
    thread_name VARCHAR,
    logger_category VARCHAR,
    log_message VARCHAR
);

CREATE TABLE IF NOT EXISTS ctl_version_history (
    organization_id INT,
    base_schema_version VARCHAR,
    customer_schema_version VARCHAR,
    customer VARCHAR,
    base_schema_date TIMESTAMP,
    seq BIGINT
);
