/*
 * Holds one review: a numeric id, a point score, body text and the reviewing user. LoganSquare
 * annotations map each field to its JSON key.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class Review{

	/**
	 * Parsed and written through the User mapper as a nested object; it is null when the JSON has
	 * no object under this key.
	 */
	@JsonField(name = "ReviewerUser")
	public User reviewerUser;

	@JsonField(name = "Id")
	public int id;

	@JsonField(name = "Point")
	public int point;

	@JsonField(name = "Body")
	public String body;

	public String getBody(){
		return body;
	}

	public int getId(){
		return id;
	}

	public int getPoint(){
		return point;
	}

	public User getReviewerUser(){
		return reviewerUser;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	public void setReviewerUser(User reviewerUser) {
		this.reviewerUser = reviewerUser;
	}

	@Override
 	public String toString(){
		return 
			"Review{" + 
			"reviewerUser = '" + reviewerUser + '\'' + 
			",id = '" + id + '\'' + 
			",point = '" + point + '\'' + 
			",body = '" + body + '\'' + 
			"}";
		}
}
