package com.telrator.extension.ds.util;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.introspect.JacksonAnnotationIntrospector;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.fasterxml.jackson.module.jaxb.JaxbAnnotationIntrospector;

import java.util.Arrays;

/**
 * JSON serialization marshaller.
 * 
 */
public class JsonUtil {
	 /**
	  * One shared mapper serves every call; ObjectMapper is thread-safe once configured, so it
	  * must not be reconfigured after use.
	  */
	 private static final ObjectMapper mapper = new ObjectMapper()

		    // use Jaxb annotations
		    .setAnnotationIntrospector(AnnotationIntrospector.pair(
		            new JaxbAnnotationIntrospector(TypeFactory.defaultInstance()),
		            new JacksonAnnotationIntrospector()))
		    // sort alphabetically
		    .configure(MapperFeature.SORT_PROPERTIES_ALPHABETICALLY, true)
		    // accept single value as array
		    .configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true)
		    // don't fail on unknown properties
		    .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
		    // serialize getters only when a matching setter exists
		    .enable(MapperFeature.REQUIRE_SETTERS_FOR_GETTERS)
		    // don't infer mutators from other methods
		    .disable(MapperFeature.INFER_PROPERTY_MUTATORS)
		    // omit properties with null values
		    .setSerializationInclusion(JsonInclude.Include.NON_NULL);


	 /**
	  * Converts a java object to JSON.
	  * 
	  * @param obj the object
	  * @return JSON string
	  */
	 public static String objectToJSON(Object obj) {
	  try {
	   // A null obj serializes to "null", but if writing fails for a null obj the message build
	   // itself throws NullPointerException.
	   return mapper.writeValueAsString(obj);
	  } catch (Exception e) {
	   throw new RuntimeException("Failed to marshall "+obj.getClass()+" as JSON. Annotations: "+Arrays.asList(obj.getClass().getAnnotations()), e);
	  }
	 }
	 
	 /**
	  * Converts JSON data to object.
	  * 
	  * @param jsonStr the JSON data string
	  * @param objClass the target type
	  * @return the object
	  */
	public static <T> T jSONToObject(String jsonStr, Class<T> objClass) {
	  try {
	   // Unknown JSON properties are ignored and a single value is accepted where an array is
	   // expected, so loosely matching input still binds.
	   return mapper.readValue(jsonStr, objClass);
	  } catch (Throwable e) {
	   // Catches Throwable, so even Errors are rewrapped, and the full input string goes into the
	   // message.
	   throw new RuntimeException("Failed to unmarshall JSON string: "+jsonStr, e);
	  }
	 }

}
