// Stand-in for the outside framework's MyBatis paging (no registry serves it).
package com.quanovio.plugin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Map;

import org.apache.ibatis.executor.statement.StatementHandler;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.mapping.SqlCommandType;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.reflection.MetaObject;
import org.apache.ibatis.reflection.SystemMetaObject;
import org.apache.ibatis.scripting.defaults.DefaultParameterHandler;

/**
 * When a select gets a {@link Page} among its parameters, counts the rows of the statement,
 * fills the page's totals and adds LIMIT/OFFSET (a page size below 1 reads all rows).
 */
@Intercepts(@Signature(type = StatementHandler.class, method = "prepare", args = {Connection.class, Integer.class}))
public class PageInterceptor implements Interceptor {

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        StatementHandler handler = (StatementHandler) invocation.getTarget();
        MetaObject meta = SystemMetaObject.forObject(handler);
        while (meta.hasGetter("h")) {
            meta = SystemMetaObject.forObject(meta.getValue("h"));
        }
        while (meta.hasGetter("target")) {
            meta = SystemMetaObject.forObject(meta.getValue("target"));
        }
        MappedStatement ms = (MappedStatement) meta.getValue("delegate.mappedStatement");
        BoundSql boundSql = handler.getBoundSql();
        Page<?> page = findPage(boundSql.getParameterObject());
        if (page == null || ms.getSqlCommandType() != SqlCommandType.SELECT) {
            return invocation.proceed();
        }
        String sql = boundSql.getSql();
        Connection connection = (Connection) invocation.getArgs()[0];
        try (PreparedStatement count = connection.prepareStatement("SELECT COUNT(*) FROM (" + sql + ") page_count")) {
            new DefaultParameterHandler(ms, boundSql.getParameterObject(), boundSql).setParameters(count);
            try (ResultSet rs = count.executeQuery()) {
                int total = rs.next() ? rs.getInt(1) : 0;
                page.setTotalCount(total);
                page.setTotalPages(page.getPageSize() > 0 ? (total + page.getPageSize() - 1) / page.getPageSize() : 1);
            }
        }
        if (page.getPageSize() > 0) {
            int offset = Math.max(page.getPageNo() - 1, 0) * page.getPageSize();
            meta.setValue("delegate.boundSql.sql", sql + " LIMIT " + page.getPageSize() + " OFFSET " + offset);
        }
        return invocation.proceed();
    }

    private Page<?> findPage(Object parameter) {
        if (parameter instanceof Page) {
            return (Page<?>) parameter;
        }
        if (parameter instanceof Map) {
            for (Object value : ((Map<?, ?>) parameter).values()) {
                if (value instanceof Page) {
                    return (Page<?>) value;
                }
            }
        }
        return null;
    }
}
