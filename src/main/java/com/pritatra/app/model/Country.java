/*
 * Holds a named entry with an ID, a type string and a list of child entries of the same type. It
 * also carries a parent name that only Java code sets, which toString shows after the name.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonIgnore;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonObject
public class Country {

	@JsonField(name = "Childs")
	public List<Country> children = new ArrayList<>();
	@JsonField(name = "GeoTypeId")
	public String geoTypeId;
	@JsonField(name = "Id")
	public int id;
	@JsonField(name = "Name")
	public String name;
	@JsonIgnore
	public String parent;

	public List<Country> getChildren() {
		// Returns a fresh empty list when children is null, without storing it, so adding to that
		// result changes nothing.
		return children == null ? new ArrayList<Country>() : children;
	}

	public String getDisplayName() {
		// Name A with parent B gives "A, B". With no parent, getParent falls back to the name,
		// giving "A, A".
		return getName() + ", " + getParent();
	}

	public String getGeoTypeId() {
		return geoTypeId;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getParent() {
		return parent == null ? name : parent;
	}

	public void setChildren(List<Country> children) {
		this.children = children;
	}

	public void setGeoTypeId(String geoTypeId) {
		this.geoTypeId = geoTypeId;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setParent(String parent) {
		this.parent = parent;
	}

	@Override
	public String toString() {
		return getDisplayName();
	}
}
