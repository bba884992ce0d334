-- Tables of the authority service: one per PO class (auth_ + the class name in snake_case without
-- PO/Po, columns after its fields), and the ones that the statements read besides. Runs at every start.

-- ActivePO
CREATE TABLE IF NOT EXISTS auth_active (
    `active_code` VARCHAR(255) NOT NULL,
    `active_name` VARCHAR(255) NULL,
    `active_desc` VARCHAR(255) NULL,
    `create_user_id` BIGINT NULL,
    `created_date` DATETIME NULL,
    PRIMARY KEY (`active_code`)
);

-- Application
CREATE TABLE IF NOT EXISTS auth_application (
    `application_id` BIGINT NOT NULL AUTO_INCREMENT,
    `application_code` VARCHAR(255) NULL,
    `application_name` VARCHAR(255) NULL,
    `url` VARCHAR(1000) NULL,
    `domain` VARCHAR(255) NULL,
    `content_path` VARCHAR(255) NULL,
    `gray_domain` VARCHAR(255) NULL,
    `secret_key` VARCHAR(255) NULL,
    `order` INT NULL,
    `is_ext` INT NULL,
    `is_del` INT NULL,
    PRIMARY KEY (`application_id`)
);

-- AuthDistribute
CREATE TABLE IF NOT EXISTS auth_auth_distribute (
    `auth_id` BIGINT NOT NULL AUTO_INCREMENT,
    `role_id` BIGINT NULL,
    `user_id` BIGINT NULL,
    `org_tree_path` VARCHAR(1000) NULL,
    `mana_org_tree_path` VARCHAR(1000) NULL,
    `dis_flag` INT NULL,
    `org_extend` INT NULL,
    PRIMARY KEY (`auth_id`)
);

-- AuthStationRolesPO
CREATE TABLE IF NOT EXISTS auth_auth_station_roles (
    `auth_id` BIGINT NOT NULL AUTO_INCREMENT,
    `role_id` BIGINT NULL,
    `role_name` VARCHAR(255) NULL,
    `station_id` BIGINT NULL,
    `station_name` VARCHAR(255) NULL,
    `role_code` VARCHAR(255) NULL,
    `station_code` VARCHAR(255) NULL,
    `user_id` BIGINT NULL,
    `org_id` BIGINT NULL,
    `org_path` VARCHAR(255) NULL,
    PRIMARY KEY (`auth_id`)
);

-- AuthUserActives
CREATE TABLE IF NOT EXISTS auth_auth_user_actives (
    `active_id` BIGINT NOT NULL,
    `auth_level` INT NULL,
    PRIMARY KEY (`active_id`)
);

-- BusiLog
CREATE TABLE IF NOT EXISTS auth_busi_log (
    `module_name` VARCHAR(255) NULL,
    `busi_name` VARCHAR(255) NULL
);

-- CashierStorePO
CREATE TABLE IF NOT EXISTS auth_cashier_store (
    `store_id` BIGINT NOT NULL,
    `is_match_bank` VARCHAR(255) NULL,
    PRIMARY KEY (`store_id`)
);

-- CodeAreaPO
CREATE TABLE IF NOT EXISTS auth_code_area (
    `area_id` VARCHAR(255) NOT NULL,
    `area_name` VARCHAR(255) NULL,
    `area_level` VARCHAR(255) NULL,
    `parent_area_id` VARCHAR(255) NULL,
    `area_tree_path` VARCHAR(1000) NULL,
    PRIMARY KEY (`area_id`)
);

-- ConfigInfoPO
CREATE TABLE IF NOT EXISTS auth_config_info (
    `config_id` BIGINT NOT NULL,
    `config_code` VARCHAR(255) NULL,
    `config_name` VARCHAR(255) NULL,
    `status` INT NULL,
    `remark` VARCHAR(1000) NULL,
    `creat_time` DATETIME NULL,
    `update_time` DATETIME NULL,
    PRIMARY KEY (`config_id`)
);

-- CustomerInfoPO
CREATE TABLE IF NOT EXISTS auth_customer_info (
    `customer_id` BIGINT NOT NULL,
    `area_id` BIGINT NULL,
    `province_code` VARCHAR(255) NULL,
    `province_name` VARCHAR(255) NULL,
    `city_code` VARCHAR(255) NULL,
    `city_name` VARCHAR(255) NULL,
    `district_code` VARCHAR(255) NULL,
    `district_name` VARCHAR(255) NULL,
    `belong_org_id` BIGINT NULL,
    `belong_org_name` VARCHAR(255) NULL,
    `store_id` VARCHAR(255) NULL,
    `enabled_flag` VARCHAR(255) NULL,
    `valid_flag` VARCHAR(255) NULL,
    `create_date` DATETIME NULL,
    `create_user_id` BIGINT NULL,
    `update_date` DATETIME NULL,
    `update_user_id` BIGINT NULL,
    PRIMARY KEY (`customer_id`)
);

-- DictMenuPO
CREATE TABLE IF NOT EXISTS auth_dict_menu (
    `id` BIGINT NOT NULL AUTO_INCREMENT,
    `parent_id` BIGINT NULL,
    `name` VARCHAR(255) NULL,
    `perms` VARCHAR(255) NULL,
    PRIMARY KEY (`id`)
);

-- DictOrganizationPO
CREATE TABLE IF NOT EXISTS auth_dict_organization (
    `id` BIGINT NOT NULL AUTO_INCREMENT,
    `name` VARCHAR(255) NULL,
    `org_code` VARCHAR(255) NULL,
    `level` VARCHAR(255) NULL,
    `parent_id` BIGINT NULL,
    `parent_code` VARCHAR(255) NULL,
    `type` INT NULL,
    `sort` INT NULL,
    `source` INT NULL,
    `remark` VARCHAR(1000) NULL,
    `update_type` VARCHAR(255) NULL,
    `show_flag` INT NULL,
    `sync_id` BIGINT NULL,
    `updated_time` DATETIME NULL,
    PRIMARY KEY (`id`)
);

-- DictRolePO
CREATE TABLE IF NOT EXISTS auth_dict_role (
    `id` BIGINT NOT NULL AUTO_INCREMENT,
    `name` VARCHAR(255) NULL,
    `code` VARCHAR(255) NULL,
    `sort` INT NULL,
    `status` INT NULL,
    `remark` VARCHAR(1000) NULL,
    `data_scope` VARCHAR(255) NULL,
    `updated_time` DATETIME NULL,
    PRIMARY KEY (`id`)
);

-- DictRoleMenuPO
CREATE TABLE IF NOT EXISTS auth_dict_role_menu (
    `role_id` BIGINT NULL,
    `menu_id` BIGINT NULL,
    PRIMARY KEY (`role_id`, `menu_id`)
);

-- DictRoleOrganizationPO
CREATE TABLE IF NOT EXISTS auth_dict_role_organization (
    `role_id` BIGINT NULL,
    `organization_id` BIGINT NULL,
    PRIMARY KEY (`role_id`, `organization_id`)
);

-- DictionariesPO
CREATE TABLE IF NOT EXISTS auth_dictionaries (
    `dic_id` BIGINT NOT NULL,
    `p_id` BIGINT NULL,
    `dic_val` VARCHAR(255) NULL,
    `dic_label` VARCHAR(255) NULL,
    `order` INT NULL,
    `create_time` DATETIME NULL,
    PRIMARY KEY (`dic_id`)
);

-- FileFailRecordPO
CREATE TABLE IF NOT EXISTS auth_file_fail_record (
    `title` VARCHAR(255) NULL,
    `province_code` VARCHAR(255) NULL,
    `rsp` VARCHAR(1000) NULL,
    `creat_user_id` BIGINT NULL,
    `creat_time` DATETIME NULL
);

-- FileUploadRecordPO
CREATE TABLE IF NOT EXISTS auth_file_upload_record (
    `id` BIGINT NOT NULL AUTO_INCREMENT,
    `file_name` VARCHAR(255) NULL,
    `status` VARCHAR(255) NULL,
    `creat_user_id` VARCHAR(255) NULL,
    `creat_time` DATETIME NULL,
    `update_time` DATETIME NULL,
    PRIMARY KEY (`id`)
);

-- GrayConfigPO
CREATE TABLE IF NOT EXISTS auth_gray_config (
    `auth_id` BIGINT NOT NULL AUTO_INCREMENT,
    `apply_id` BIGINT NULL,
    `user_id` BIGINT NULL,
    `operator` BIGINT NULL,
    PRIMARY KEY (`auth_id`)
);

-- GraySwitchPO, GraySwitchPO
CREATE TABLE IF NOT EXISTS auth_gray_switch (
    `switch_id` BIGINT NOT NULL,
    `apply_id` BIGINT NULL,
    `gray_domain` VARCHAR(255) NULL,
    `status` INT NULL,
    `context_path` VARCHAR(255) NULL,
    `operater` VARCHAR(255) NULL,
    `operating_time` VARCHAR(255) NULL,
    PRIMARY KEY (`switch_id`)
);

-- InfoPayPO
CREATE TABLE IF NOT EXISTS auth_info_pay (
    `pay_id` BIGINT NOT NULL,
    `pay_name` VARCHAR(255) NULL,
    `bank_name` VARCHAR(255) NULL,
    `bank_account` VARCHAR(255) NULL,
    `belong_org_id` BIGINT NULL,
    `belong_org_name` VARCHAR(255) NULL,
    `pay_type` VARCHAR(255) NULL,
    `enable_flag` VARCHAR(255) NULL,
    `valid_flag` VARCHAR(255) NULL,
    `remark` VARCHAR(1000) NULL,
    `create_date` DATETIME NULL,
    `create_user_id` BIGINT NULL,
    `update_date` DATETIME NULL,
    `update_user_id` BIGINT NULL,
    PRIMARY KEY (`pay_id`)
);

-- InfoSalemanBrandPO
CREATE TABLE IF NOT EXISTS auth_info_saleman_brand (
    `brand_id` BIGINT NOT NULL,
    `brand_name` VARCHAR(255) NULL,
    `province_code` VARCHAR(255) NULL,
    PRIMARY KEY (`brand_id`)
);

-- InfoSalesmanObjectPO
CREATE TABLE IF NOT EXISTS auth_info_salesman_object (
    `seq_id` BIGINT NOT NULL,
    `salesman_id` BIGINT NULL,
    `rel_region_name` VARCHAR(255) NULL,
    `belong_org_id` VARCHAR(255) NULL,
    `belong_org_type` VARCHAR(255) NULL,
    `province_code` VARCHAR(255) NULL,
    `city_code` VARCHAR(255) NULL,
    `district_code` VARCHAR(255) NULL,
    `store_code` VARCHAR(255) NULL,
    `org_tree_path` VARCHAR(1000) NULL,
    `is_valid` VARCHAR(255) NULL,
    `create_time` DATETIME NULL,
    PRIMARY KEY (`seq_id`)
);

-- LoggerButtonPO
CREATE TABLE IF NOT EXISTS auth_logger_button (
    `button_code` VARCHAR(255) NULL,
    `button_name` VARCHAR(255) NULL,
    `page_code` VARCHAR(255) NULL,
    `page_name` VARCHAR(255) NULL,
    `operater` BIGINT NULL,
    `login_name` VARCHAR(255) NULL,
    `tenant` BIGINT NULL,
    `create_time` DATETIME NULL
);

-- LoggerPagePO
CREATE TABLE IF NOT EXISTS auth_logger_page (
    `id` BIGINT NOT NULL AUTO_INCREMENT,
    `page_code` VARCHAR(255) NULL,
    `page_name` VARCHAR(255) NULL,
    `operat_time` BIGINT NULL,
    `create_time` DATETIME NULL,
    PRIMARY KEY (`id`)
);

-- LoggerProvModelPO
CREATE TABLE IF NOT EXISTS auth_logger_prov_model (
    `operater` BIGINT NULL,
    `login_name` VARCHAR(255) NULL,
    `req_data` TEXT NULL,
    `create_time` DATETIME NULL
);

-- LoginLog
CREATE TABLE IF NOT EXISTS auth_login_log (
    `log_id` BIGINT NOT NULL,
    `login_name` VARCHAR(255) NULL,
    `host` VARCHAR(255) NULL,
    `browser` VARCHAR(255) NULL,
    `mac_os` VARCHAR(255) NULL,
    `mac_info` VARCHAR(255) NULL,
    `login_time` DATETIME NULL,
    `tenant_id` BIGINT NULL,
    `title` VARCHAR(255) NULL,
    `user_name` VARCHAR(255) NULL,
    `org_full_name` VARCHAR(255) NULL,
    `org_tree_path` VARCHAR(1000) NULL,
    `auth_token` VARCHAR(1000) NULL,
    `login_system_type` VARCHAR(255) NULL,
    PRIMARY KEY (`log_id`)
);

-- ManagerOrg
CREATE TABLE IF NOT EXISTS auth_manager_org (
    `user_id` BIGINT NULL,
    `org_id` BIGINT NULL,
    PRIMARY KEY (`user_id`, `org_id`)
);

-- Menu
CREATE TABLE IF NOT EXISTS auth_menu (
    `menu_id` BIGINT NOT NULL AUTO_INCREMENT,
    `parent_id` BIGINT NULL,
    `menu_name` VARCHAR(255) NULL,
    `menu_code` VARCHAR(255) NULL,
    `application_code` VARCHAR(255) NULL,
    `ext_application_code` VARCHAR(255) NULL,
    `auth_identity` VARCHAR(255) NULL,
    `menu_tree_path` VARCHAR(1000) NULL,
    `deep` INT NULL,
    `type` VARCHAR(255) NULL,
    `button_type` VARCHAR(255) NULL,
    `order` INT NULL,
    `status` INT NULL,
    `url` VARCHAR(1000) NULL,
    `icon` VARCHAR(255) NULL,
    `menu_domain` VARCHAR(255) NULL,
    `remark` VARCHAR(1000) NULL,
    `open_type` INT NULL,
    `menu_meta` VARCHAR(1000) NULL,
    `menu_img` VARCHAR(255) NULL,
    `menu_enable` INT NULL,
    `menu_component` VARCHAR(255) NULL,
    `create_user_id` BIGINT NULL,
    `create_time` DATETIME NULL,
    `update_user_id` BIGINT NULL,
    `update_time` DATETIME NULL,
    `menu_status` INT NULL,
    `menu_icon` VARCHAR(255) NULL,
    `sort` INT NULL,
    `menu_uri` VARCHAR(255) NULL,
    `domain_code` VARCHAR(255) NULL,
    PRIMARY KEY (`menu_id`)
);

-- Message
CREATE TABLE IF NOT EXISTS auth_message (
    `recid` BIGINT NOT NULL,
    PRIMARY KEY (`recid`)
);

-- OperateLog
CREATE TABLE IF NOT EXISTS auth_operate_log (
    `module_name` VARCHAR(255) NULL,
    `operat` VARCHAR(255) NULL,
    `operater` BIGINT NULL,
    `class_name` VARCHAR(255) NULL,
    `ip` VARCHAR(255) NULL,
    `req_data` TEXT NULL,
    `pre_revision_data` TEXT NULL,
    `tenant_id` BIGINT NULL
);

-- OrgMenuPO, OrgMenuPO
CREATE TABLE IF NOT EXISTS auth_org_menu (
    `auth_id` BIGINT NOT NULL AUTO_INCREMENT,
    `org_tree_path` VARCHAR(1000) NULL,
    `menu_id` BIGINT NULL,
    PRIMARY KEY (`auth_id`)
);

-- OrgRolePO, OrgRolePO
CREATE TABLE IF NOT EXISTS auth_org_role (
    `auth_id` BIGINT NOT NULL AUTO_INCREMENT,
    `org_tree_path` VARCHAR(1000) NULL,
    `role_auth_identity` VARCHAR(255) NULL,
    PRIMARY KEY (`auth_id`)
);

-- OrgRoleMenuPO, OrgRoleMenuPO
CREATE TABLE IF NOT EXISTS auth_org_role_menu (
    `auth_id` BIGINT NOT NULL AUTO_INCREMENT,
    `org_tree_path` VARCHAR(1000) NULL,
    `role_auto_id` BIGINT NULL,
    PRIMARY KEY (`auth_id`)
);

-- OrgStationPO
CREATE TABLE IF NOT EXISTS auth_org_station (
    `org_tree_path` VARCHAR(1000) NULL,
    `station_id` BIGINT NULL
);

-- OrgStorehousePO
CREATE TABLE IF NOT EXISTS auth_org_storehouse (
    `id` BIGINT NOT NULL AUTO_INCREMENT,
    `org_id` BIGINT NULL,
    `org_tree_path` VARCHAR(1000) NULL,
    `title` VARCHAR(255) NULL,
    `storehouse_id` VARCHAR(255) NULL,
    `company_name` VARCHAR(255) NULL,
    `storehouse_company_id` VARCHAR(255) NULL,
    `def_wrehuse` VARCHAR(255) NULL,
    `def_wrehuse_name` VARCHAR(255) NULL,
    `ater_sle_wrehuse` VARCHAR(255) NULL,
    `ater_sle_wrehuse_name` VARCHAR(255) NULL,
    `scm_sale_org` VARCHAR(255) NULL,
    `scm_sale_office` VARCHAR(255) NULL,
    `scm_customer_no` VARCHAR(255) NULL,
    PRIMARY KEY (`id`)
);

-- OrganisationPO
CREATE TABLE IF NOT EXISTS auth_organisation (
    `org_id` BIGINT NOT NULL,
    `auto_code` VARCHAR(255) NULL,
    `title` VARCHAR(255) NULL,
    `alias` VARCHAR(255) NULL,
    `type` VARCHAR(255) NULL,
    `parent_id` BIGINT NULL,
    `parent_code` VARCHAR(255) NULL,
    `deep` INT NULL,
    `level` VARCHAR(255) NULL,
    `org_tree_path` VARCHAR(1000) NULL,
    `tenant_id` BIGINT NULL,
    `status` INT NULL,
    `sort` INT NULL,
    `isvirtual` INT NULL,
    `ext_json` TEXT NULL,
    `field1` VARCHAR(255) NULL,
    `field2` VARCHAR(255) NULL,
    `field3` VARCHAR(255) NULL,
    `field4` VARCHAR(255) NULL,
    `region_code` VARCHAR(255) NULL,
    `province_code` VARCHAR(255) NULL,
    `province_name` VARCHAR(255) NULL,
    `city_code` VARCHAR(255) NULL,
    `city_name` VARCHAR(255) NULL,
    `district_code` VARCHAR(255) NULL,
    `district_name` VARCHAR(255) NULL,
    `org_addr` VARCHAR(255) NULL,
    `org_phone` VARCHAR(255) NULL,
    `principal_name` VARCHAR(255) NULL,
    `manager_name` VARCHAR(255) NULL,
    `corp_store_id` VARCHAR(255) NULL,
    `store_type` VARCHAR(255) NULL,
    `store_attr` VARCHAR(255) NULL,
    `is_self` VARCHAR(255) NULL,
    `customer_type` VARCHAR(255) NULL,
    `business_circle_type` VARCHAR(255) NULL,
    `store_latitude` VARCHAR(255) NULL,
    `store_longitude` VARCHAR(255) NULL,
    `is_syn_scm` VARCHAR(255) NULL,
    `scm_customer_no` VARCHAR(255) NULL,
    `out_invoice_code` VARCHAR(255) NULL,
    `is_sales_plan` VARCHAR(255) NULL,
    `sync_id` BIGINT NULL,
    `update_type` VARCHAR(255) NULL,
    `m_user_id` BIGINT NULL,
    `creat_user_id` BIGINT NULL,
    `creat_time` DATETIME NULL,
    `update_user_id` BIGINT NULL,
    `update_time` DATETIME NULL,
    PRIMARY KEY (`org_id`)
);

-- OrganisationNewPO
CREATE TABLE IF NOT EXISTS auth_organisation_new (
    `org_id` BIGINT NOT NULL,
    `title` VARCHAR(255) NULL,
    `parent_id` BIGINT NULL,
    `deep` INT NULL,
    `field2` VARCHAR(255) NULL,
    PRIMARY KEY (`org_id`)
);

-- PaytypePO
CREATE TABLE IF NOT EXISTS auth_paytype (
    `pay_type_id` BIGINT NOT NULL,
    `pay_sort_id` BIGINT NULL,
    `pay_type_name` VARCHAR(255) NULL,
    `pay_sort_name` VARCHAR(255) NULL,
    `cashier_unit` VARCHAR(255) NULL,
    `is_map_bank` VARCHAR(255) NULL,
    `is_need_settle` VARCHAR(255) NULL,
    `is_open_inv` VARCHAR(255) NULL,
    `default_cashier_flag` VARCHAR(255) NULL,
    `is_appr_flag` VARCHAR(255) NULL,
    `is_used_bank` VARCHAR(255) NULL,
    `enabled_flag` VARCHAR(255) NULL,
    `remark` VARCHAR(1000) NULL,
    `create_user_id` BIGINT NULL,
    `valid_flag` VARCHAR(255) NULL,
    `province_code` VARCHAR(255) NULL,
    `province_name` VARCHAR(255) NULL,
    `city_code` VARCHAR(255) NULL,
    `city_name` VARCHAR(255) NULL,
    `district_code` VARCHAR(255) NULL,
    `district_name` VARCHAR(255) NULL,
    PRIMARY KEY (`pay_type_id`)
);

-- PaytypeBanknoRelpPO
CREATE TABLE IF NOT EXISTS auth_paytype_bankno_relp (
    `rel_id` BIGINT NOT NULL,
    `org_id` BIGINT NULL,
    `pay_type_id` BIGINT NULL,
    `pay_id` BIGINT NULL,
    `bank_account` VARCHAR(255) NULL,
    `remark` VARCHAR(1000) NULL,
    `create_user_id` BIGINT NULL,
    `valid_flag` VARCHAR(255) NULL,
    PRIMARY KEY (`rel_id`)
);

-- ProjectInfoPO
CREATE TABLE IF NOT EXISTS auth_project_info (
    `project_id` BIGINT NOT NULL,
    `project_name` VARCHAR(255) NULL,
    `org_id_web` BIGINT NULL,
    `status` INT NULL,
    `create_user_id` BIGINT NULL,
    `create_time` DATETIME NULL,
    `update_user_id` BIGINT NULL,
    `update_time` DATETIME NULL,
    PRIMARY KEY (`project_id`)
);

-- ProjectUserPO
CREATE TABLE IF NOT EXISTS auth_project_user (
    `auth_id` BIGINT NOT NULL AUTO_INCREMENT,
    `project_id` BIGINT NULL,
    `user_id` BIGINT NULL,
    `dis_flag` INT NULL,
    PRIMARY KEY (`auth_id`)
);

-- ProvinceModelPO
CREATE TABLE IF NOT EXISTS auth_province_model (
    `model_id` VARCHAR(255) NOT NULL,
    `province_code` VARCHAR(255) NULL,
    `type` VARCHAR(255) NULL,
    `is_edit_rec_boss_sales` VARCHAR(255) NULL,
    `is_edit_rec_boss_stock` VARCHAR(255) NULL,
    `is_edit_sync_boss_stock` VARCHAR(255) NULL,
    `is_sync_scm_sales` VARCHAR(255) NULL,
    `last_upd_time` DATETIME NULL,
    PRIMARY KEY (`model_id`)
);

-- RRoleTagPO
CREATE TABLE IF NOT EXISTS auth_r_role_tag (
    `auth_id` BIGINT NOT NULL AUTO_INCREMENT,
    `role_id` BIGINT NULL,
    `tag_id` BIGINT NULL,
    PRIMARY KEY (`auth_id`)
);

-- ResourceTenantPO
CREATE TABLE IF NOT EXISTS auth_resource_tenant (
    `res_tenant_id` BIGINT NOT NULL,
    `res_tenant_name` VARCHAR(255) NULL,
    `org_id_web` BIGINT NULL,
    `org_id` BIGINT NULL,
    `status` INT NULL,
    `create_user_id` BIGINT NULL,
    `create_time` DATETIME NULL,
    `update_user_id` BIGINT NULL,
    `update_time` DATETIME NULL,
    PRIMARY KEY (`res_tenant_id`)
);

-- Role
CREATE TABLE IF NOT EXISTS auth_role (
    `role_id` BIGINT NOT NULL AUTO_INCREMENT,
    `role_name` VARCHAR(255) NULL,
    `auth_identity` VARCHAR(255) NULL,
    `role_type` INT NULL,
    `role_level` VARCHAR(255) NULL,
    `org_tree_path` VARCHAR(1000) NULL,
    `tenant_id` BIGINT NULL,
    `status` INT NULL,
    `data_scope` VARCHAR(255) NULL,
    `remark` VARCHAR(1000) NULL,
    `province_name` VARCHAR(255) NULL,
    `enable_query_province_flag` VARCHAR(255) NULL,
    `create_user_id` BIGINT NULL,
    `create_time` DATETIME NULL,
    `update_time` DATETIME NULL,
    PRIMARY KEY (`role_id`)
);

-- RoleAutoPO
CREATE TABLE IF NOT EXISTS auth_role_auto (
    `auth_id` BIGINT NOT NULL AUTO_INCREMENT,
    `role_id` BIGINT NULL,
    `menu_id` BIGINT NULL,
    PRIMARY KEY (`auth_id`)
);

-- RoleTagPO
CREATE TABLE IF NOT EXISTS auth_role_tag (
    `tag_id` BIGINT NOT NULL,
    `tag_name` VARCHAR(255) NULL,
    `tag_code` VARCHAR(255) NULL,
    `tag_type` VARCHAR(255) NULL,
    `status` INT NULL,
    `org_id` BIGINT NULL,
    `tenant_id` BIGINT NULL,
    `create_user_id` BIGINT NULL,
    `create_time` DATETIME NULL,
    `update_user_id` BIGINT NULL,
    `update_time` DATETIME NULL,
    PRIMARY KEY (`tag_id`)
);

-- SalesmanInfoPO
CREATE TABLE IF NOT EXISTS auth_salesman_info (
    `salesman_id` BIGINT NOT NULL,
    `salesman_name` VARCHAR(255) NULL,
    `busi_post` VARCHAR(255) NULL,
    `personnel_type` VARCHAR(255) NULL,
    `id_number` VARCHAR(255) NULL,
    `phone_number` VARCHAR(255) NULL,
    `sex_no` VARCHAR(255) NULL,
    `birth` DATETIME NULL,
    `home_addr` VARCHAR(255) NULL,
    `entry_time` DATETIME NULL,
    `departure_date` DATETIME NULL,
    `basic_wage` DECIMAL(18,4) NULL,
    `brand_id` BIGINT NULL,
    `remark` VARCHAR(1000) NULL,
    `belong_org_id` BIGINT NULL,
    `belong_org_type` VARCHAR(255) NULL,
    `province_code` VARCHAR(255) NULL,
    `city_code` VARCHAR(255) NULL,
    `district_code` VARCHAR(255) NULL,
    `store_id` VARCHAR(255) NULL,
    `org_tree_path` VARCHAR(1000) NULL,
    `enabled_flag` VARCHAR(255) NULL,
    `valid_flag` VARCHAR(255) NULL,
    `create_user_id` BIGINT NULL,
    `create_date` DATETIME NULL,
    `update_user_id` BIGINT NULL,
    `update_date` DATETIME NULL,
    PRIMARY KEY (`salesman_id`)
);

-- SequencePO
CREATE TABLE IF NOT EXISTS auth_sequence (
    `seq_key` VARCHAR(255) NOT NULL,
    `seq_next_value` INT NULL,
    PRIMARY KEY (`seq_key`)
);

-- SpecialDate, SpecialDate
CREATE TABLE IF NOT EXISTS auth_special_date (
    `day_id` BIGINT NOT NULL,
    `special_day` DATETIME NULL,
    `day_type` INT NULL,
    `day_name` VARCHAR(255) NULL,
    `type` INT NULL,
    `creat_user_id` BIGINT NULL,
    `creat_time` DATETIME NULL,
    `update_user_id` BIGINT NULL,
    `update_time` DATETIME NULL,
    `tenant_id` BIGINT NULL,
    PRIMARY KEY (`day_id`)
);

-- Station
CREATE TABLE IF NOT EXISTS auth_station (
    `station_id` BIGINT NOT NULL AUTO_INCREMENT,
    `station_code` VARCHAR(255) NULL,
    `station_name` VARCHAR(255) NULL,
    `org_id` BIGINT NULL,
    `tenant_id` BIGINT NULL,
    `creat_user_id` BIGINT NULL,
    PRIMARY KEY (`station_id`)
);

-- StationBindPO
CREATE TABLE IF NOT EXISTS auth_station_bind (
    `auth_id` BIGINT NOT NULL AUTO_INCREMENT,
    `station_code` VARCHAR(255) NULL,
    `busi_code` VARCHAR(255) NULL,
    `create_user_id` BIGINT NULL,
    PRIMARY KEY (`auth_id`)
);

-- StationBusiness
CREATE TABLE IF NOT EXISTS auth_station_business (
    `auth_id` BIGINT NOT NULL AUTO_INCREMENT,
    `busi_code` VARCHAR(255) NULL,
    `busi_name` VARCHAR(255) NULL,
    `application_code` VARCHAR(255) NULL,
    `webhook` VARCHAR(1000) NULL,
    `status` INT NULL,
    `create_user_id` BIGINT NULL,
    `create_time` DATETIME NULL,
    PRIMARY KEY (`auth_id`)
);

-- StationConfig
CREATE TABLE IF NOT EXISTS auth_station_config (
    `auth_id` BIGINT NOT NULL AUTO_INCREMENT,
    `station_code` VARCHAR(255) NULL,
    `busi_code` VARCHAR(255) NULL,
    `source_type_code` VARCHAR(255) NULL,
    `data_id` VARCHAR(255) NULL,
    `data_name` VARCHAR(255) NULL,
    `status` INT NULL,
    `operate_user_id` BIGINT NULL,
    `operate_time` DATETIME NULL,
    PRIMARY KEY (`auth_id`)
);

-- StationSource
CREATE TABLE IF NOT EXISTS auth_station_source (
    `auth_id` BIGINT NOT NULL AUTO_INCREMENT,
    `busi_code` VARCHAR(255) NULL,
    `source_type_code` VARCHAR(255) NULL,
    `source_type_name` VARCHAR(255) NULL,
    `data_type` INT NULL,
    `url` VARCHAR(1000) NULL,
    `status` INT NULL,
    `create_user_id` BIGINT NULL,
    `create_time` DATETIME NULL,
    PRIMARY KEY (`auth_id`)
);

-- SupplierPO
CREATE TABLE IF NOT EXISTS auth_supplier (
    `supplier_id` BIGINT NOT NULL AUTO_INCREMENT,
    `memory_code` VARCHAR(255) NULL,
    `supplier_name` VARCHAR(255) NULL,
    `scm_supplier_id` VARCHAR(255) NULL,
    `supplier_type` VARCHAR(255) NULL,
    `supplier_number` VARCHAR(255) NULL,
    `supplier_manage_name` VARCHAR(255) NULL,
    `supplier_addr` VARCHAR(255) NULL,
    `supplier_fax_no` VARCHAR(255) NULL,
    `supplier_bank_name` VARCHAR(255) NULL,
    `supplier_bank_no` VARCHAR(255) NULL,
    `supplier_credit` VARCHAR(255) NULL,
    `enabled_flag` VARCHAR(255) NULL,
    `insurance_flag` VARCHAR(255) NULL,
    `remark` VARCHAR(1000) NULL,
    `province_code` VARCHAR(255) NULL,
    `province_name` VARCHAR(255) NULL,
    `city_code` VARCHAR(255) NULL,
    `city_name` VARCHAR(255) NULL,
    `district_code` VARCHAR(255) NULL,
    `district_name` VARCHAR(255) NULL,
    `store_id` VARCHAR(255) NULL,
    `rel_level` VARCHAR(255) NULL,
    `belong_region_id` VARCHAR(255) NULL,
    `belong_region_name` VARCHAR(255) NULL,
    `belong_region_type` VARCHAR(255) NULL,
    `create_user_id` BIGINT NULL,
    `valid_flag` VARCHAR(255) NULL,
    PRIMARY KEY (`supplier_id`)
);

-- SupplierStoreRelPO
CREATE TABLE IF NOT EXISTS auth_supplier_store_rel (
    `supplier_id` BIGINT NULL,
    `org_id` BIGINT NULL,
    `org_tree_path` VARCHAR(1000) NULL,
    `rel_level` VARCHAR(255) NULL,
    `rel_region_name` VARCHAR(255) NULL,
    `province_code` VARCHAR(255) NULL,
    `city_code` VARCHAR(255) NULL,
    `district_code` VARCHAR(255) NULL,
    `store_id` VARCHAR(255) NULL,
    `remark` VARCHAR(1000) NULL,
    `create_user_id` BIGINT NULL,
    `valid_flag` VARCHAR(255) NULL
);

-- SysUserPO
CREATE TABLE IF NOT EXISTS auth_sys_user (
    `user_id` BIGINT NOT NULL,
    `name` VARCHAR(255) NULL,
    `login_name` VARCHAR(255) NULL,
    `password` VARCHAR(255) NULL,
    `salt` VARCHAR(255) NULL,
    `email` VARCHAR(255) NULL,
    `cell_phone` VARCHAR(255) NULL,
    `user_type` INT NULL,
    `sync_user_type` VARCHAR(255) NULL,
    `type` VARCHAR(255) NULL,
    `source` INT NULL,
    `detail_source` VARCHAR(255) NULL,
    `status` INT NULL,
    `sms_setting` VARCHAR(255) NULL,
    `hr_photo` VARCHAR(255) NULL,
    `show_flag` INT NULL,
    `entry_time` DATETIME NULL,
    `employee_no` VARCHAR(255) NULL,
    `org_code` VARCHAR(255) NULL,
    `org_id` BIGINT NULL,
    `position` VARCHAR(255) NULL,
    `grade` VARCHAR(255) NULL,
    `sync_id` BIGINT NULL,
    `user_state` VARCHAR(255) NULL,
    `update_time` DATETIME NULL,
    PRIMARY KEY (`user_id`)
);

-- districts: SysAreaMapper (SysAreaReqBO / SysAreaRspBO)
CREATE TABLE IF NOT EXISTS auth_sys_area (
    `id` INT NOT NULL AUTO_INCREMENT,
    `region_code` VARCHAR(255) NULL,
    `region_name` VARCHAR(255) NULL,
    `parent_region_code` VARCHAR(255) NULL,
    `region_level` INT NULL,
    PRIMARY KEY (`id`)
);

-- SystemMessage
CREATE TABLE IF NOT EXISTS auth_system_message (
    `sysid` BIGINT NOT NULL,
    `customerid` BIGINT NULL,
    `messageid` INT NULL,
    `status` INT NULL,
    `flag` INT NULL,
    `del` INT NULL,
    PRIMARY KEY (`sysid`)
);

-- TenantPO
CREATE TABLE IF NOT EXISTS auth_tenant (
    `tenant_id` BIGINT NOT NULL AUTO_INCREMENT,
    `tenant_name` VARCHAR(255) NULL,
    `remark` VARCHAR(1000) NULL,
    `org_root_id` BIGINT NULL,
    `status` INT NULL,
    PRIMARY KEY (`tenant_id`)
);

-- TenantAppConfigPO
CREATE TABLE IF NOT EXISTS auth_tenant_app_config (
    `tenant_id` BIGINT NOT NULL,
    `application_id` BIGINT NOT NULL,
    `flag` TINYINT(1) NULL,
    PRIMARY KEY (`tenant_id`, `application_id`)
);

-- UrlButtonMappingPO
CREATE TABLE IF NOT EXISTS auth_url_button_mapping (
    `service_url` VARCHAR(255) NULL,
    `button_id` VARCHAR(255) NULL
);

-- UserPO
CREATE TABLE IF NOT EXISTS auth_user (
    `user_id` BIGINT NOT NULL AUTO_INCREMENT,
    `login_name` VARCHAR(255) NULL,
    `name` VARCHAR(255) NULL,
    `password` VARCHAR(255) NULL,
    `salt` VARCHAR(255) NULL,
    `initial_password` VARCHAR(255) NULL,
    `cell_phone` VARCHAR(255) NULL,
    `email` VARCHAR(255) NULL,
    `type` VARCHAR(255) NULL,
    `register_type` VARCHAR(255) NULL,
    `source` INT NULL,
    `detail_source` VARCHAR(255) NULL,
    `status` INT NULL,
    `valid_flag` VARCHAR(255) NULL,
    `user_state` VARCHAR(255) NULL,
    `org_id` BIGINT NULL,
    `m_org_id` BIGINT NULL,
    `tenant_id` BIGINT NULL,
    `field1` VARCHAR(255) NULL,
    `field2` VARCHAR(255) NULL,
    `field3` VARCHAR(255) NULL,
    `field4` VARCHAR(255) NULL,
    `field5` VARCHAR(255) NULL,
    `remark` VARCHAR(1000) NULL,
    `position` VARCHAR(255) NULL,
    `grade` VARCHAR(255) NULL,
    `employee_no` VARCHAR(255) NULL,
    `on_work_flag` INT NULL,
    `group_account` VARCHAR(255) NULL,
    `work_year` VARCHAR(255) NULL,
    `alipay_id` VARCHAR(255) NULL,
    `dingding` VARCHAR(255) NULL,
    `wechat` VARCHAR(255) NULL,
    `birth` DATETIME NULL,
    `entry_time` DATETIME NULL,
    `departure_date` DATETIME NULL,
    `eff_date` DATETIME NULL,
    `exp_date` DATETIME NULL,
    `create_user_id` BIGINT NULL,
    `create_time` DATETIME NULL,
    `update_user_id` BIGINT NULL,
    `update_time` DATETIME NULL,
    PRIMARY KEY (`user_id`),
    UNIQUE KEY (`login_name`)
);

-- UserDefaultApp
CREATE TABLE IF NOT EXISTS auth_user_default_app (
    `user_id` BIGINT NOT NULL,
    `application_code` VARCHAR(255) NULL,
    PRIMARY KEY (`user_id`)
);

-- UserOrgShowPO
CREATE TABLE IF NOT EXISTS auth_user_org_show (
    `auth_id` BIGINT NOT NULL AUTO_INCREMENT,
    `user_id` BIGINT NULL,
    `org_id` BIGINT NULL,
    PRIMARY KEY (`auth_id`)
);

-- UserRolePO
CREATE TABLE IF NOT EXISTS auth_user_role (
    `user_id` BIGINT NULL,
    `role_id` BIGINT NULL,
    PRIMARY KEY (`user_id`, `role_id`)
);


-- menus, applications, tenants, gray
-- The gray main switch (one row, id 1: main_switch 0 on, 1 off) and the history of its closings.
CREATE TABLE IF NOT EXISTS auth_gray_main_switch (
    `id` BIGINT NOT NULL,
    `main_switch` INT NULL,
    `version` VARCHAR(255) NULL,
    `gray_publish_user` BIGINT NULL,
    `gray_publish_time` DATETIME NULL,
    `gray_close_user` BIGINT NULL,
    `gray_close_time` DATETIME NULL,
    `status` INT NULL,
    PRIMARY KEY (`id`)
);

CREATE TABLE IF NOT EXISTS auth_gray_history (
    `history_id` BIGINT NOT NULL AUTO_INCREMENT,
    `version` VARCHAR(255) NULL,
    `gray_publish_user` BIGINT NULL,
    `gray_publish_time` DATETIME NULL,
    `gray_close_user` BIGINT NULL,
    `gray_close_time` DATETIME NULL,
    PRIMARY KEY (`history_id`)
);

-- Tenant names are unique (create and edit answer "租户名称不能重复").
ALTER TABLE auth_tenant ADD UNIQUE INDEX IF NOT EXISTS uk_tenant_name (`tenant_name`);

-- dictionaries, areas, logs, messages
-- A dictionary entry is started (1) or stopped (0); a district's region code is unique; an
-- operation log has an id and a time; a user's messages: read (status 1), marked (flag 1), in the
-- recycle bin (del 1) or gone from it (del 2).
ALTER TABLE auth_dictionaries ADD COLUMN IF NOT EXISTS `status` INT NOT NULL DEFAULT 1;
ALTER TABLE auth_sys_area ADD UNIQUE INDEX IF NOT EXISTS uk_region_code (`region_code`);
ALTER TABLE auth_operate_log ADD COLUMN IF NOT EXISTS `log_id` BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY FIRST;
ALTER TABLE auth_operate_log ADD COLUMN IF NOT EXISTS `create_time` DATETIME NULL;

-- stations: the status of a post, the rule scope of a post configuration, and the codes that may stand only once
ALTER TABLE auth_station ADD COLUMN IF NOT EXISTS `status` INT NOT NULL DEFAULT 0;
ALTER TABLE auth_station_config ADD COLUMN IF NOT EXISTS `scope_type` VARCHAR(255) NULL;
ALTER TABLE auth_station_config ADD COLUMN IF NOT EXISTS `date_scope` VARCHAR(255) NULL;
CREATE UNIQUE INDEX IF NOT EXISTS uk_station_code ON auth_station (`station_code`);
CREATE UNIQUE INDEX IF NOT EXISTS uk_station_business_busi_code ON auth_station_business (`busi_code`);

-- retail: the stores a cashier pay type is mapped to (SavePaytypeMappingStoreService)
CREATE TABLE IF NOT EXISTS auth_org_pay_type_rel (
    `rel_id` BIGINT NOT NULL AUTO_INCREMENT,
    `org_id` BIGINT NULL,
    `pay_type_id` BIGINT NULL,
    `is_match_bank` VARCHAR(255) NULL,
    `valid_flag` VARCHAR(255) NULL,
    `create_user_id` BIGINT NULL,
    PRIMARY KEY (`rel_id`)
);

-- retail: the user an activity is granted to (ActivesService.selectActivesByUser) and the activity's id
ALTER TABLE auth_auth_user_actives ADD COLUMN IF NOT EXISTS `user_id` BIGINT NULL;
ALTER TABLE auth_active ADD COLUMN IF NOT EXISTS `active_id` BIGINT NULL;

-- roles: the kinds of data scope a role can have (DictDataScopeTypeMapper)
CREATE TABLE IF NOT EXISTS auth_dict_data_scope_type (
    `code` VARCHAR(255) NOT NULL,
    `name` VARCHAR(255) NULL,
    `sort` INT NULL,
    PRIMARY KEY (`code`)
);

-- roles: what is granted to managers (ManagerRoleMapper): a manager's roles and menus (user_id), and
-- the roles and menus published to a manager identity such as auth:tenant:manage (role_identity)
CREATE TABLE IF NOT EXISTS auth_manager_role (
    `m_role_id` BIGINT NOT NULL AUTO_INCREMENT,
    `user_id` BIGINT NULL,
    `role_identity` VARCHAR(255) NULL,
    `role_id` BIGINT NULL,
    `menu_id` BIGINT NULL,
    PRIMARY KEY (`m_role_id`)
);

-- users: the external accounts (OAuth2, DingTalk ...) bound to a user
CREATE TABLE IF NOT EXISTS auth_ext_sys_user (
    `user_id` BIGINT NOT NULL,
    `ext_user_id` VARCHAR(255) NOT NULL,
    `ext_system_type` VARCHAR(255) NOT NULL,
    `state` INT NULL,
    `default_status` INT NULL,
    PRIMARY KEY (`ext_system_type`, `ext_user_id`)
);

-- a post's business bind: when it was added
ALTER TABLE auth_station_bind ADD COLUMN IF NOT EXISTS `create_time` DATETIME NULL;

-- menus: whether a dictionary menu shows (visible) and is in use (status), 0 for yes (DictMenuMapper.updateVisibleOrStatus)
ALTER TABLE auth_dict_menu ADD COLUMN IF NOT EXISTS `visible` INT NOT NULL DEFAULT 0;
ALTER TABLE auth_dict_menu ADD COLUMN IF NOT EXISTS `status` INT NOT NULL DEFAULT 0;

-- users: a login name stands once among the synced users, so a user synced again takes the new
-- values; IGNORE keeps the first row of each name where an earlier build's syncs left several
ALTER IGNORE TABLE auth_sys_user ADD UNIQUE INDEX IF NOT EXISTS uk_sys_user_login_name (`login_name`);

-- retail: the customer's name, type, level and salesman
ALTER TABLE auth_customer_info ADD COLUMN IF NOT EXISTS `customer_name` VARCHAR(255) NULL;
ALTER TABLE auth_customer_info ADD COLUMN IF NOT EXISTS `customer_type` VARCHAR(255) NULL;
ALTER TABLE auth_customer_info ADD COLUMN IF NOT EXISTS `customer_level` VARCHAR(255) NULL;
ALTER TABLE auth_customer_info ADD COLUMN IF NOT EXISTS `salesman_id` BIGINT NULL;

-- organisations: the organisations' ids in outside systems (OrganizationMapper selctExtOrg ...)
CREATE TABLE IF NOT EXISTS auth_ext_sys_org (
    `org_id` BIGINT NOT NULL,
    `ext_org_id` VARCHAR(255) NOT NULL,
    `ext_system_type` VARCHAR(255) NOT NULL,
    `state` INT NULL,
    `default_status` INT NULL,
    PRIMARY KEY (`ext_system_type`, `ext_org_id`)
);

-- organisations: the types of the second form's organisations (DictOrganizationTypeMapper)
CREATE TABLE IF NOT EXISTS auth_dict_organization_type (
    `code` VARCHAR(255) NOT NULL,
    `name` VARCHAR(255) NULL,
    `sort` INT NULL,
    PRIMARY KEY (`code`)
);
