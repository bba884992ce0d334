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

INSERT IGNORE INTO auth_role_auto (auth_id, role_id, menu_id)
VALUES (1, 1, 1), (2, 1, 2), (3, 1, 3), (4, 1, 4), (5, 1, 5);

-- users: the roles of the user types (auth_identity = auth_user.type) that adding a user grants;
-- stopping an organisation manager takes role 5 away
INSERT IGNORE INTO auth_role (role_id, role_name, auth_identity, role_type, org_tree_path, status, create_time)
VALUES (2, '全局管理员', 'auth:overall:manage', 4, '1-', 0, NOW()),
       (3, '租户管理员', 'auth:tenant:manage', 4, '1-', 0, NOW()),
       (4, '普通用户', 'auth:default:manage', 4, '1-', 0, NOW()),
       (5, '机构管理员', 'auth:org:manage', 4, '1-', 0, NOW());
