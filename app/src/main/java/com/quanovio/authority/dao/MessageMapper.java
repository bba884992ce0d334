/*
 * MyBatis mapper for message rows, where each @Param name is the name its statement binds. The
 * batch methods take a list of message ids together with recId. Their int results are affected-row
 * counts, so zero means nothing matched.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.dao.po.Message;
import com.quanovio.authority.message.bo.SelectMessagePageReqBO;
import com.quanovio.authority.message.bo.SelectMessagePageRspBO;
import com.quanovio.plugin.db.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface MessageMapper {

    int clearRecycleBin(@Param("recId") Long recId);

    int allUnRead(@Param("recId") Long recId);

    int allHaveRead(@Param("recId") Long recId);

    /**
     * The whole id list binds under the singular name messageId, as in the other batch methods
     * here.
     */
    int cancelSignByRecId(@Param("messageId") List<Long> messageId, @Param("recId") Long recId);

    int deleteByMessageIds(@Param("messageId") List<Long> messageId, @Param("recId") Long recId);

    int deleteInRecycleBin(@Param("messageId") List<Long> messageId, @Param("recId") Long recId);

    int haveRead(@Param("messageId") List<Long> messageId, @Param("recId") Long recId);

    int recoverInRecycleBin(@Param("messageId") List<Long> messageId, @Param("recId") Long recId);

    int signByRecId(@Param("messageId") List<Long> messageId, @Param("recId") Long recId);

    int unReadByRecId(@Param("messageId") List<Long> messageId, @Param("recId") Long recId);

    /**
     * Null when no row matches; more than one row makes MyBatis throw.
     */
    Message selectSysMessageByUserId(@Param("userId") Long userId);

    int insertSysMessage(Message message);

    List<SelectMessagePageRspBO> selectMessage(@Param("reqBO") SelectMessagePageReqBO reqBO, @Param("page") Page page);

    Long selectNoReadMessage(@Param("recId") Long recId);
}
