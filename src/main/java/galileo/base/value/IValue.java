package galileo.base.value;

import java.util.List;

/**
 * Valor que se pasa entre las capas (comando, fachada, manager y DAO):
 * un objeto, una lista, un mensaje, el total de registros y el rango de una página.
 */
public interface IValue {

	Object getObject();

	void setObject(Object object);

	List getList();

	void setList(List list);

	Object getMsg();

	void setMsg(Object msg);

	long getSize();

	void setSize(long size);

	long getBegin();

	void setBegin(long begin);

	long getUntil();

	void setUntil(long until);
}
