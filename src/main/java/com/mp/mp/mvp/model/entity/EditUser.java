/*
 * Adds no fields, so it exposes only the BaseResponse envelope with an untyped payload.
 */
package com.mp.mp.mvp.model.entity;

public class EditUser extends BaseResponse {

}
