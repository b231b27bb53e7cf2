/*
 * Checks JsonUtil's conversion between beans and JSON. Writing uses JAXB element names, sorts keys
 * and omits nulls. Reading ignores unknown fields and accepts a single value where a list is
 * expected. Failures in either direction are wrapped in a RuntimeException whose message names the
 * input or the class.
 */
package com.telrator.extension.ds.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;

import org.junit.jupiter.api.Test;

class JsonUtilTest {

	public static class Job {
		private List<String> tags;
		private String owner;
		private String name;

		public List<String> getTags() { return tags; }
		public void setTags(List<String> tags) { this.tags = tags; }
		public String getOwner() { return owner; }
		public void setOwner(String owner) { this.owner = owner; }
		@XmlElement(name = "job_name")
		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
	}

	/**
	 * Its getter always throws, which forces marshalling to fail.
	 */
	public static class Broken {
		public String getValue() { throw new IllegalStateException("broken"); }
		public void setValue(String value) { }
	}

	@Test
	void writesJaxbNamesSortedWithoutNulls() {
		Job job = new Job();
		job.setName("load");
		job.setTags(List.of("a"));
		// owner is null, so it is left out. The remaining keys appear sorted, with job_name before
		// tags.
		assertEquals("{\"job_name\":\"load\",\"tags\":[\"a\"]}", JsonUtil.objectToJSON(job));
	}

	@Test
	void readsLooselyMatchingInput() {
		// The unknown "extra" field is skipped, and the single string "a" is read as a one-element
		// tags list.
		Job job = JsonUtil.jSONToObject("{\"job_name\":\"load\",\"extra\":1,\"tags\":\"a\"}", Job.class);
		assertEquals("load", job.getName());
		assertEquals(List.of("a"), job.getTags());
	}

	@Test
	void failuresWrapped() {
		RuntimeException read = assertThrows(RuntimeException.class, () -> JsonUtil.jSONToObject("{", Job.class));
		// The message names the unparsed input; for marshalling, it names the class.
		assertEquals("Failed to unmarshall JSON string: {", read.getMessage());
		RuntimeException write = assertThrows(RuntimeException.class, () -> JsonUtil.objectToJSON(new Broken()));
		assertTrue(write.getMessage().startsWith("Failed to marshall " + Broken.class));
	}
}
