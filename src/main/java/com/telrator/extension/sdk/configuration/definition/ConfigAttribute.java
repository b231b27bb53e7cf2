/*
 * Describes one configuration setting: a key and label fixed at construction, plus a type hint,
 * required flag, default text and validator, all set through chained setters that return this.
 */
package com.telrator.extension.sdk.configuration.definition;

public final class ConfigAttribute extends ConfigItem {

	final String key;
	final String label;
	/**
	 * Optional fields left unset keep Java defaults: the type hint, default text and validator are
	 * null, and required is false.
	 */
	TypeHint 	typeHint;
	boolean 	required;
	String 		defaultValueText;
	Validator validator;
	
	
	public ConfigAttribute(String key, String label){
		this.key = key;
		this.label = label;
	}
	
	public String getKey(){
		return key;
	}
	
	@Override
	public String getLabel(){
		return label;
	}
	
	public TypeHint getTypeHint(){
		return typeHint;
	}
	
	public ConfigAttribute setTypeHint(TypeHint type){
		this.typeHint = type;
		return this;
	}
	
	public boolean isRequired(){
		return required;
	}
	
	public ConfigAttribute setRequired(boolean required){
		this.required = required;
		return this;
	}
	
	public String getDefaultValueText(){
		return defaultValueText;
	}
	
	public ConfigAttribute setDefaultValueText(String defaultValueText){
		this.defaultValueText = defaultValueText;
		return this;
	}	
	
	public Validator getValidator(){
		return validator;
	}
	
	public ConfigAttribute setValidator(Validator validator){
		this.validator = validator;
		return this;
	}
}
