/*
 * The card holder's name, sex, age and phone. All are kept as text, and none is parsed to a
 * number.
 */
package com.brivotra.fivefold.entity;

/**
 * 开卡的用户
 */
public class FiveUserInfo {

	private String realname;
	private String sex;
	private String age;
	private String tel;

	public String getRealname() {
		return realname;
	}

	public String getSex() {
		return sex;
	}

	public String getAge() {
		return age;
	}

	public String getTel() {
		return tel;
	}
}
