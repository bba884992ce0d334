/*
 * Registers a service bean whose proxy method does nothing.
 */
package com.quanovio.authority.busi.impl.timer;

import com.quanovio.authority.organisation.service.FileUploadTaskService;

import org.springframework.stereotype.Service;

@Service
public class FileUploadTaskServiceImpl implements FileUploadTaskService {
	@Override
	public void proxy() {
		// 空实现
	}
}
