CREATE TABLE IF NOT EXISTS goods_data_update (
    id VARCHAR(32) NOT NULL PRIMARY KEY,
    goods_name VARCHAR(255),
    remark VARCHAR(500)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS new_goods_push (
    id VARCHAR(32) NOT NULL PRIMARY KEY,
    order_no VARCHAR(64),
    order_status INT,
    sup_user_id VARCHAR(64),
    sup_company_name VARCHAR(255),
    pur_user_id VARCHAR(64),
    is_enable INT
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS new_goods_push_item (
    id VARCHAR(32) NOT NULL PRIMARY KEY,
    order_no VARCHAR(64),
    is_lead_into INT,
    goods_name VARCHAR(255),
    goods_spec VARCHAR(255),
    goods_unit VARCHAR(64),
    tax_in_price INT,
    sale_price INT,
    gross_profit VARCHAR(64),
    manufacture_factory VARCHAR(255),
    distribution_department INT,
    delivery_method INT,
    marketing_inputs VARCHAR(500),
    piece_packing INT,
    tax_rate INT,
    shop_type INT,
    single_store_volume INT,
    initial_order_quantity INT,
    pay_method INT,
    return_policy VARCHAR(500),
    lead_time INT,
    estimated_arrival_time VARCHAR(64),
    new_products_reasons VARCHAR(500),
    remark VARCHAR(500),
    is_enable INT,
    KEY idx_new_goods_push_item_order_no (order_no)
) DEFAULT CHARSET = utf8mb4;
