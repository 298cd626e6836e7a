/*
 * Mutable carrier passed between layers, holding one object, one list, one message of any type, a
 * total size and a begin/until range.
 */
package galileo.base.value;

import java.io.Serializable;
import java.util.List;

/**
 * Implementación de IValue.
 */
public class Value implements IValue, Serializable {

	private static final long serialVersionUID = 1L;

	private Object object;
	private List list;
	/**
	 * Typed as Object because callers store different kinds here; ProcedimientoMDAO, for one, puts
	 * a Mensajes object after write calls and a String after failed queries.
	 */
	private Object msg;
	/**
	 * Longs default to 0, and nothing here checks that begin is not after until or that size
	 * matches the list.
	 */
	private long size;
	private long begin;
	private long until;

	public Object getObject() {
		return object;
	}

	public void setObject(Object object) {
		this.object = object;
	}

	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}

	public Object getMsg() {
		return msg;
	}

	public void setMsg(Object msg) {
		this.msg = msg;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public long getBegin() {
		return begin;
	}

	public void setBegin(long begin) {
		this.begin = begin;
	}

	public long getUntil() {
		return until;
	}

	public void setUntil(long until) {
		this.until = until;
	}
}
