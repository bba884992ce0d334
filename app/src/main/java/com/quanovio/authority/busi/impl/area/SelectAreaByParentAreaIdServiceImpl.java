/*
 * Looks up areas with AreaMapper.selectArea using the request's parent area id and wraps the rows
 * in a SelectAreaTreeRspBO whose response code separates found results from empty ones.
 */
package com.quanovio.authority.busi.impl.area;

import com.quanovio.authority.area.bo.AreaTreeBO;
import com.quanovio.authority.area.bo.SelectAreaReqBO;
import com.quanovio.authority.area.bo.SelectAreaTreeRspBO;
import com.quanovio.authority.area.service.SelectAreaByParentAreaIdService;
import com.quanovio.authority.dao.AreaMapper;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SelectAreaByParentAreaIdServiceImpl implements SelectAreaByParentAreaIdService {

    @Autowired
    private AreaMapper areaMapper;

    /**
     * @Description   根据父级区域id查询区域信息及其下属信息
     *
     * @param selectAreaReqBO
     * @return SelectAreaTreeRspBO
     */
    @Override
    public SelectAreaTreeRspBO selectAreaTree(SelectAreaReqBO selectAreaReqBO) {

        SelectAreaTreeRspBO selectAreaTreeRspBO = new SelectAreaTreeRspBO();
        try{
            // A null request, or a null list from the mapper, throws inside the try and is
            // reported as the business exception below.
            List<AreaTreeBO> areaTreeBO = areaMapper.selectArea(selectAreaReqBO.getParentAreaId());
            // An empty result is not an error: code "0100" is returned with no tree list.
            if(areaTreeBO.size()==0){
                selectAreaTreeRspBO.setRespCode("0100");
                selectAreaTreeRspBO.setRespDesc("查询结果为空！");
            }else{
                selectAreaTreeRspBO.setAreaTreeList(areaTreeBO);
                selectAreaTreeRspBO.setRespCode("0000");
                selectAreaTreeRspBO.setRespDesc("查询成功！");
            }
        }catch (Exception e){
            // Every failure becomes a ZTBusinessException with a fixed message, and the original
            // exception is not attached.
            throw new ZTBusinessException("查询用户信息失败！");
        }
        return selectAreaTreeRspBO;
    }
}
