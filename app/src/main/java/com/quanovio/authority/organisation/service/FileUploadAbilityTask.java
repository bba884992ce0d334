/*
 * Declares one file-processing step that takes no arguments and returns nothing.
 */
package com.quanovio.authority.organisation.service;

public interface FileUploadAbilityTask {
    /**
     * 文件处理
     */
    void doExecuteAbility();
}
