-- The first rows of the service, kept at every start (INSERT IGNORE): the platform tenant and its
-- root organisation, the application "authority", and the administrator "admin" (first password
-- Admin@2026, stored as SHA-256(SHA-256(password) + salt), as password.encryptType and the sign-in
-- check compare it) with the role "auth:system:manage" and the menus that carry the four
-- administrator authority codes.
INSERT IGNORE INTO auth_tenant (tenant_id, tenant_name, remark, org_root_id, status)
VALUES (1, '平台', '平台租户', 1, 0);

INSERT IGNORE INTO auth_organisation (org_id, title, parent_id, deep, org_tree_path, tenant_id, status, sort, isvirtual, creat_time)
VALUES (1, '平台', 0, 1, '1-', 1, 0, 1, 0, NOW());

INSERT IGNORE INTO auth_application (application_id, application_code, application_name, url, domain, secret_key, `order`, is_ext, is_del)
VALUES (1, 'authority', '权限中心', '/index.html', 'http://localhost:11130', '8d76326006942c96e2f60d52980adf3e', 1, 0, 0);

-- The platform's tenant uses the application.
INSERT IGNORE INTO auth_tenant_app_config (tenant_id, application_id, flag) VALUES (1, 1, 1);

INSERT IGNORE INTO auth_user (user_id, login_name, name, password, salt, type, source, status, valid_flag, org_id, tenant_id, create_time)
VALUES (1, 'admin', '系统管理员', '6389274c3d36a6baad87388d6afdd217be9f47ee62d06a7ccbf9723f36c7fa13', 'Qn7sLt2x',
        'auth:system:manage', 0, 0, '0', 1, 1, NOW());

INSERT IGNORE INTO auth_role (role_id, role_name, auth_identity, role_type, org_tree_path, status, create_time)
VALUES (1, '系统管理员', 'auth:system:manage', 4, '1-', 0, NOW());

INSERT IGNORE INTO auth_auth_distribute (auth_id, role_id, user_id, dis_flag)
VALUES (1, 1, 1, 1);

INSERT IGNORE INTO auth_menu (menu_id, parent_id, menu_name, menu_code, application_code, auth_identity, menu_tree_path, deep, type, `order`, status, url, create_time)
VALUES (1, NULL, '权限管理', 'auth', 'authority', 'auth', '1-', 1, 'M', 1, 0, NULL, NOW()),
       (2, 1, '系统管理', 'system:manage', 'authority', 'auth:system:manage', '1-2-', 2, 'M', 1, 0, '/system', NOW()),
       (3, 1, '全局管理', 'overall:manage', 'authority', 'auth:overall:manage', '1-3-', 2, 'M', 2, 0, '/overall', NOW()),
       (4, 1, '租户管理', 'tenant:manage', 'authority', 'auth:tenant:manage', '1-4-', 2, 'M', 3, 0, '/tenant', NOW()),
       (5, 1, '机构管理', 'org:manage', 'authority', 'auth:org:manage', '1-5-', 2, 'M', 4, 0, '/org', NOW());

-- The system administrator's role holds the catalogue and the system menu only: the handlers
-- refuse organisation administrators (auth:org:manage) what a system administrator may do.
INSERT IGNORE INTO auth_role_auto (auth_id, role_id, menu_id)
VALUES (1, 1, 1), (2, 1, 2);
DELETE FROM auth_role_auto WHERE role_id = 1 AND auth_id IN (3, 4, 5);

-- The gray main switch, off.
INSERT IGNORE INTO auth_gray_main_switch (id, main_switch, status) VALUES (1, 1, 0);
-- retail: the statuses of resource tenants (dictionary 118) and projects (119) that their detail
-- and list name
INSERT IGNORE INTO auth_dictionaries (dic_id, p_id, dic_val, dic_label, `order`, create_time)
VALUES (118, 0, 'res_tenant_status', '资源租户状态', 118, NOW()),
       (11801, 118, '0', '有效', 1, NOW()),
       (11802, 118, '1', '无效', 2, NOW()),
       (11803, 118, '2', '删除', 3, NOW()),
       (119, 0, 'project_status', '项目状态', 119, NOW()),
       (11901, 119, '0', '有效', 1, NOW()),
       (11902, 119, '1', '无效', 2, NOW());

-- retail: the administrator manages the platform's root organisation (mOrgId), as a tenant's
-- manager manages the tenant's root; the supplier and salesman handlers read it.
UPDATE auth_user SET m_org_id = 1 WHERE user_id = 1 AND m_org_id IS NULL;

-- users: the roles of the user types (auth_identity = auth_user.type) that adding a user grants;
-- stopping an organisation manager takes role 5 away
INSERT IGNORE INTO auth_role (role_id, role_name, auth_identity, role_type, org_tree_path, status, create_time)
VALUES (2, '全局管理员', 'auth:overall:manage', 4, '1-', 0, NOW()),
       (3, '租户管理员', 'auth:tenant:manage', 4, '1-', 0, NOW()),
       (4, '普通用户', 'auth:default:manage', 4, '1-', 0, NOW()),
       (5, '机构管理员', 'auth:org:manage', 4, '1-', 0, NOW());
-- Each administrator role holds the catalogue and the menu of its authority code.
INSERT IGNORE INTO auth_role_auto (auth_id, role_id, menu_id)
VALUES (6, 2, 1), (7, 2, 3), (8, 3, 1), (9, 3, 4), (10, 5, 1), (11, 5, 5);

-- roles: the data scopes of a role; "1" names its organisations (assign-data-scope wants them).
INSERT IGNORE INTO auth_dict_data_scope_type (code, name, sort) VALUES ('0', '全部数据', 1), ('1', '自定义数据', 2);

-- menus: the root of the dictionary menus, menu 0, the parent of the top ones (/api/menu/menuTree with flag 0); id 0 is
-- kept as given, not taken for a new id, for this statement alone.
SET @sql_mode = @@SESSION.sql_mode;
SET SESSION sql_mode = CONCAT_WS(',', NULLIF(@@SESSION.sql_mode, ''), 'NO_AUTO_VALUE_ON_ZERO');
INSERT IGNORE INTO auth_dict_menu (id, parent_id, name) VALUES (0, NULL, '主类目');
SET SESSION sql_mode = @sql_mode;

-- organisations: the types of the second form's organisations; those synchronised from the group are departments.
INSERT IGNORE INTO auth_dict_organization_type (code, name, sort) VALUES ('1', '部门', 1);
-- roles: the organisation manager role that adding a manager grants.
INSERT INTO auth_role (role_name, auth_identity, role_type, status, create_time)
SELECT '机构管理员', 'auth:org:manage', 4, 0, NOW() FROM DUAL
WHERE NOT EXISTS (SELECT 1 FROM auth_role WHERE auth_identity = 'auth:org:manage');
-- roles and users, part 2: the administrator's account takes effect when it is made (the expired
-- password check reads eff_date); also for an administrator made before this line.
UPDATE auth_user SET eff_date = COALESCE(create_time, NOW()) WHERE user_id = 1 AND eff_date IS NULL;
