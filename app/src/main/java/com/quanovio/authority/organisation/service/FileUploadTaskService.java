/*
 * Declares a single proxy() entry point that takes no arguments and returns nothing.
 */
package com.quanovio.authority.organisation.service;

public interface FileUploadTaskService {
  void proxy();
}
